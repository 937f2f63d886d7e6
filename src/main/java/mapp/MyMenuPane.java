/*
 * A grey 410 by 77 panel with no layout manager that saves the cursor handler's full state when it
 * is hidden and restores it when shown. Each show also registers the panel with the desk top as
 * its menu pane. The empty hooks otherWorkHide, otherWorkShow and getMessage may be overridden.
 * setDeskTop must be called before the panel is first shown.
 */
package mapp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class MyMenuPane extends JPanel {
	private static final long serialVersionUID = 1L;

	private boolean first = true;
	protected DeskTop deskTop;
	/**
	 * Holds the cursor state saved at the last hide. It starts at 0, so a show before any saved
	 * hide restores state 0.
	 */
	protected int stat = 0;
	protected MyTabbedPane tabPane;

	protected transient CursorHandler cursHandl;

	public MyMenuPane(CursorHandler ch) {
		super();
		cursHandl = ch;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setDeskTop(DeskTop d) {
		deskTop = d;
		return;
	}

	public void mouseEventHandler(MouseEvent e) {
		return;
	}

	private void jbInit() throws Exception {
		this.setSize(new Dimension(410, 77));
		this.setBackground(new Color(198, 198, 198));
		this.setLayout(null);
		this.addComponentListener(new ComponentAdapter() {

			public void componentHidden(ComponentEvent e) {
				// the first hide happens during setup, so no cursor state is saved then
				if (!first) {
					stat = cursHandl.getFullState();
				}
				first = false;
				otherWorkHide();
			}

			public void componentShown(ComponentEvent e) {
				setDeskShown();
			}
		});
	}

	/**
	 * The saved cursor state is restored before the desk top is told about this pane.
	 */
	public void setDeskShown() {
		cursHandl.setFullState(stat);
		deskTop.setMenuPane(this);
		otherWorkShow();
		return;
	}

	public void otherWorkHide() {
	}

	public void otherWorkShow() {
	}

	public void setTabbedPane(MyTabbedPane mtp) {
		tabPane = mtp;
		return;
	}

	/**
	 * MyTabbedPane.sendMess forwards message states other than 0 and 1 here; this class ignores
	 * them.
	 */
	public void getMessage(int state, Object c) {
	}
}
