/*
 * Tests Fialka directly: wheel stepping and its report under a changed order, plain and unknown
 * modes, and decrypt inverting run.
 */
package belnotia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FialkaTest {

	@Test
	public void wheelsStepByTheirBlockingPins() {
		Fialka fialka = new Fialka();
		assertEquals("0-0-0-0", fialka.reWritePositions());
		fialka.run('a', '3');
		// From 0-0-0-0, wheels one and three step up and two and four wrap from 0 back to 5.
		assertEquals("1-5-1-5", fialka.reWritePositions());
		fialka.run('a', '3');
		// Here wheel one goes 1 to 2, wheel two goes 5 to 4, and wheel four stays at 5.
		assertEquals("2-4-2-5", fialka.reWritePositions());	//blokujuci pin drzi stvrte kolo

		fialka = new Fialka();
		fialka.setOrder(0, 2);	//kolo 1 na 2. pozicii, kolo 2 na 3., kolo 3 na 1.
		fialka.setOrder(1, 3);
		fialka.setOrder(2, 1);
		fialka.run('a', '3');
		assertEquals("1-5-1-0", fialka.reWritePositions());	//pozicie kol podla poradia
	}

	@Test
	public void plainModePassesLettersAndUnknownModeGivesSpace() {
		Fialka fialka = new Fialka();
		assertEquals('c', fialka.run('c', 'O'));
		assertEquals("0-0-0-0", fialka.reWritePositions());
		// X is none of O, 3 or P.
		assertEquals(' ', fialka.run('c', 'X'));
	}

	@Test
	public void decryptGivesBackWhatRunEncrypted() {
		Fialka coder = new Fialka();
		// Both machines start alike, so the decoder steps in lockstep with the coder.
		Fialka decoder = new Fialka();
		String message = "badcafe";
		String plain = "";
		for (char c : message.toCharArray()) {
			plain = plain + decoder.decrypt(coder.run(c, '3'));
		}
		assertEquals(message, plain);
	}
}
