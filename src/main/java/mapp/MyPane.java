/*
 * Draws the program title as two bold 18-point centred lines in a 185 by 100 panel at x 415, level
 * with the top 100 pixels above the desk top.
 */
package mapp;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The program's title, beside the tabbed pane.
 */
public class MyPane extends JPanel {
	private static final long serialVersionUID = 1L;

	public MyPane() {
		super();
		// With no layout manager, each label keeps the bounds set below, so the two rows sit at y
		// 20 and y 50.
		this.setLayout(null);
		this.setBounds(new Rectangle(415, 0, 185, 100));

		JLabel lab = new JLabel("K-means", SwingConstants.CENTER);
		lab.setFont(new Font("Dialog", Font.BOLD, 18));
		lab.setBounds(0, 20, 185, 25);
		add(lab);

		lab = new JLabel("and K-medoids", SwingConstants.CENTER);
		lab.setFont(new Font("Dialog", Font.BOLD, 18));
		lab.setBounds(0, 50, 185, 25);
		add(lab);
	}
}
