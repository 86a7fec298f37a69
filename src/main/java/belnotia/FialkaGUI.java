/*
 * Builds a Swing window around one Fialka machine. Combo boxes choose the rotor order and the
 * start positions, and Set copies them into the machine and clears the output. Each of six letter
 * buttons, a to f, runs the machine on its letter in the selected mode and appends the result.
 * After Set and after every key press, the position label is refreshed. Fields are package-visible
 * so tests can drive the window.
 */
package belnotia;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.*;

public class FialkaGUI extends JFrame {

	private Fialka fialka = new Fialka();
	JComboBox mode = new JComboBox(new String[] {"O","3","P"});	//plain, sifrovanie, desifrovanie
	JComboBox[] order = new JComboBox[4];		//poradie kol 1-4
	JComboBox[] position = new JComboBox[4];	//pozicie kol 0-5
	JButton set = new JButton("Set");
	JButton[] keys = new JButton[6];
	JTextField output = new JTextField(20);
	/**
	 * Works only because fialka is declared above; field initializers run in order, so the machine
	 * already exists.
	 */
	JLabel positions = new JLabel(fialka.reWritePositions());

	public FialkaGUI() {
		super("Fialka");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		JPanel wheels = new JPanel(new GridLayout(3, 5));
		wheels.add(new JLabel("Mode"));
		wheels.add(mode);
		wheels.add(set);
		wheels.add(new JLabel("Positions"));
		wheels.add(positions);
		wheels.add(new JLabel("Order"));
		for (int i=0; i<4; i++) {
			order[i] = new JComboBox(new RotorComboModel());
			// Needs each RotorComboModel to hold at least four items.
			order[i].setSelectedIndex(i);	//defaultne 1,2,3,4
			wheels.add(order[i]);
		}
		wheels.add(new JLabel("Position"));
		for (int i=0; i<4; i++) {
			position[i] = new JComboBox(new RotorComboModel2());
			wheels.add(position[i]);
		}
		set.addActionListener(e -> {
			for (int i=0; i<4; i++) {
				// Selected items must be numeric strings, or parseInt throws.
				fialka.setOrder(i, Integer.parseInt((String) order[i].getSelectedItem()));
				fialka.setPosition(i, Integer.parseInt((String) position[i].getSelectedItem()));
			}
			// Text typed before a new start no longer matches it.
			output.setText("");
			positions.setText(fialka.reWritePositions());
		});

		JPanel keyboard = new JPanel();
		for (int i=0; i<6; i++) {
			// A fresh local on each pass lets every listener capture its own letter.
			char key = (char) ('a'+i);
			keys[i] = new JButton(String.valueOf(key));
			keys[i].addActionListener(e -> {
				output.setText(output.getText()+fialka.run(key, ((String) mode.getSelectedItem()).charAt(0)));
				positions.setText(fialka.reWritePositions());
			});
			keyboard.add(keys[i]);
		}
		output.setEditable(false);

		add(wheels, BorderLayout.NORTH);
		add(keyboard, BorderLayout.CENTER);
		add(output, BorderLayout.SOUTH);
		pack();
	}

	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread.
		SwingUtilities.invokeLater(() -> new FialkaGUI().setVisible(true));
	}
}
