/*
 * Combo model listing the strings 1 through 4, matching the four wheel labels.
 */
package belnotia;

import javax.swing.DefaultComboBoxModel;

public class RotorComboModel extends DefaultComboBoxModel {
	public RotorComboModel() {
		addElement("1");
		addElement("2");
		addElement("3");
		addElement("4");
	}
}
