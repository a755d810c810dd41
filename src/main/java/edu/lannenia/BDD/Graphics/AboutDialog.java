/*
 * Shows a modal About dialog. The constructor builds an HTML label and an OK button, then sizes
 * the window and centres it on the given frame. It then makes the window visible, and because the
 * dialog is modal this blocks until OK disposes it.
 */
package edu.lannenia.BDD.Graphics;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog about the program, centred on its frame.
 */
public class AboutDialog extends JDialog {
	private static final long serialVersionUID = -1651934830475226520L;

	public AboutDialog(JFrame frame) {
		super(frame, "About", true);
		JLabel text = new JLabel("<html><center><b>Reduced Ordered Binary Decision Diagram (ROBDD)</b><p><p>"
				+ "Builds ROBDDs from Boolean operations, truth tables, PLA files and gate-level Verilog,<br>"
				+ "chooses a variable ordering, draws the diagram and maps it to a gate circuit.</center></html>");
		text.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(ok);
		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// pack must come first so the size is known when the window is centred on the frame.
		pack();
		setLocationRelativeTo(frame);
		setVisible(true);
	}
}
