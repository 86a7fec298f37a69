/*
 * Drives the window through its fields. It sets order and positions, then encrypts by clicking
 * keys. It presses Set again to rewind and decrypts in mode P, expecting the original text.
 */
package belnotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class FialkaGUITest {

	private void type(FialkaGUI gui, String text) {
		for (char c : text.toCharArray()) {
			// Subtracting 'a' maps a to keys[0]; only a to f have buttons.
			gui.keys[c-'a'].doClick();
		}
	}

	@Test
	public void encryptsAndDecryptsThroughTheWindow() {
		FialkaGUI gui = new FialkaGUI();
		gui.order[0].setSelectedItem("3");
		gui.order[2].setSelectedItem("1");
		gui.position[0].setSelectedItem("2");
		gui.position[3].setSelectedItem("5");
		gui.set.doClick();
		String start = gui.positions.getText();
		assertEquals("0-0-2-5", start);
		gui.mode.setSelectedItem("3");
		type(gui, "badcafe");
		String secret = gui.output.getText();
		assertNotEquals("badcafe", secret);
		assertNotEquals(start, gui.positions.getText());

		// Encryption stepped the wheels, and reapplying the unchanged combo settings restores the
		// start.
		gui.set.doClick();
		assertEquals(start, gui.positions.getText());
		gui.mode.setSelectedItem("P");
		type(gui, secret);
		assertEquals("badcafe", gui.output.getText());
	}
}
