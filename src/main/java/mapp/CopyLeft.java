/*
 * Shows a centred one-line notice in a 600 by 20 strip at y 500, just below the desk top, which
 * spans y 100 to 500.
 */
package mapp;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * One-line copyleft notice below the desk top.
 */
public class CopyLeft extends JLabel {
	private static final long serialVersionUID = 1L;

	public CopyLeft() {
		super("Copyleft: free to use, copy, change and share.", SwingConstants.CENTER);
		this.setBounds(new Rectangle(0, 500, 600, 20));
	}
}
