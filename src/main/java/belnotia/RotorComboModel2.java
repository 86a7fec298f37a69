/*
 * Combo model listing the strings 0 through 5 in order, matching the six values a wheel position
 * takes.
 */
package belnotia;

import javax.swing.DefaultComboBoxModel;

public class RotorComboModel2 extends DefaultComboBoxModel {
	public RotorComboModel2() {
		addElement("0");
		addElement("1");
		addElement("2");
		addElement("3");
		addElement("4");
		addElement("5");
	}
}
