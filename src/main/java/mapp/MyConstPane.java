package mapp;

import javax.swing.JPanel;

/**
 * Small pane showing one palette colour as its background.
 */
public class MyConstPane extends JPanel {
	private static final long serialVersionUID = 1L;

	public MyConstPane(Palett p, int n) {
		super();
		// n is narrowed to a byte before the palette lookup.
		this.setBackground(p.getColor((byte) n));
	}
}
