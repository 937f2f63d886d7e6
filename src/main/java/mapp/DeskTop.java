package mapp;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Drawing area below the tabbed pane: holds the data dots and the centroids, and hands each
 * mouse press to the pane of the shown tab.
 */
public class DeskTop extends JPanel {
	private static final long serialVersionUID = 1L;

	private MyMenuPane menuPane;

	public DeskTop() {
		super();
		// With no layout, dots and centroids keep the positions set on them.
		this.setLayout(null);
		this.setBackground(Color.white);
		this.setBounds(new Rectangle(0, 100, 600, 400));
		this.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// Every mouse button reaches the pane, which filters buttons itself. setMenuPane
				// must come before the first press.
				menuPane.mouseEventHandler(e);
			}
		});
	}

	public void setMenuPane(MyMenuPane mp) {
		menuPane = mp;
		return;
	}
}
