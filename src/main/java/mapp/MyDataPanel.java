package mapp;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

/**
 * Data set panel: drawing the data dots on the desk top.
 */
public class MyDataPanel extends MyMenuPane {

	private static final long serialVersionUID = 1L;

	private JButton eraseDots = new JButton("Erase dots");

	/**
	 * Constructor - creates
	 * @param cursorHandler cursor handler
	 */
	public MyDataPanel(final CursorHandler cursorHandler)
	{
		super(cursorHandler);
		// The desk top shows the crosshair while this tab is shown.
		stat = 2;

		eraseDots.setBounds(5,5,117,30);
		eraseDots.setMargin(new Insets(1, 5, 1, 5));
		add(eraseDots);
		eraseDots.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {

				// Removing by index from the end keeps the indexes of components not yet visited
				// unchanged.
				for (int i=deskTop.getComponentCount()-1;i>=0;i--)
				{
					Component comp=deskTop.getComponent(i);
					if (comp instanceof mDot) deskTop.remove(i);
				}
				deskTop.repaint();
				// Messages 6 and then 2 go to all tabs, only after the dots are gone.
				tabPane.sendMess(6,null);
				tabPane.sendMess(2,null);
			}
		});
	}

	/**
	 * A left press adds a data dot centred on it.
	 */
	public void mouseEventHandler(final MouseEvent e)
	{
		// Other buttons add nothing.
		if (e.getButton()!=MouseEvent.BUTTON1) return;

		mDot dot = new mDot(cursHandl.getPalett().getColor((byte) 0));
		dot.setSize(dot.getPreferredSize());
		// For a dot 8 wide and high, a press at (50,60) puts its corner at (46,56).
		dot.setLocation(e.getX()-dot.getWidth()/2,e.getY()-dot.getHeight()/2);
		deskTop.add(dot);
		deskTop.repaint();
		// Sent after every added dot, so the other tabs see each new dot.
		tabPane.sendMess(3,null);
	}
}
