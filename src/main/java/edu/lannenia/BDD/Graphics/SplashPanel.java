/*
 * Builds the splash content: a bold title centred in a panel with a 2-pixel line border in the
 * foreground colour and 60/40-pixel inner padding.
 */
package edu.lannenia.BDD.Graphics;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The panel shown in the splash window while the main window starts.
 */
public class SplashPanel extends JPanel {
	private static final long serialVersionUID = 2209441236373580520L;

	public SplashPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(getForeground(), 2),
				BorderFactory.createEmptyBorder(60, 40, 60, 40)));
		JLabel title = new JLabel("Reduced Ordered Binary Decision Diagram (ROBDD)", SwingConstants.CENTER);
		// Keeps the label's default font family and changes only the style to bold and the size to
		// 18 points.
		title.setFont(title.getFont().deriveFont(Font.BOLD, 18f));
		add(title, BorderLayout.CENTER);
	}
}
