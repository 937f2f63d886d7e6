package mapp;

import javax.swing.JTabbedPane;

public class MyTabbedPane extends JTabbedPane {
	private static final long serialVersionUID = 1L;

	public MyTabbedPane(int tabPlacement, int tabLayoutPolicy) {
		super(tabPlacement, tabLayoutPolicy);
	}

	public MyTabbedPane(int tabPlacement) {
		super(tabPlacement);
	}

	public MyTabbedPane() {
		super();
	}

	// state 0: c is a bit mask of enabled tabs; state 1: c is the tab index to select;
	// any other state is passed on to every pane
	public void sendMess(int state, Object c) {
		int i, n;
		MyMenuPane mpp;

		switch (state) {
		case 0:
			n = ((Number) c).intValue();
			int mask = 0x1;
			// Bit i of the mask enables tab i, so 0b101 enables tabs 0 and 2 and disables tab 1.
			for (i = 0; i < this.getTabCount(); i++) {
				if ((n & mask) == mask) {
					this.setEnabledAt(i, true);
				} else {
					this.setEnabledAt(i, false);
				}
				// The mask is an int, so tabs past index 31 see no bit set.
				mask <<= 1;
			}
			break;
		case 1:
			n = ((Number) c).intValue();
			this.setSelectedIndex(n);
			break;
		// Every tab component must be a MyMenuPane or the cast throws.
		default:
			for (i = 0; i < this.getTabCount(); i++) {
				mpp = (MyMenuPane) this.getComponent(i);
				mpp.getMessage(state, c);
			}
		}
		return;
	}
}
