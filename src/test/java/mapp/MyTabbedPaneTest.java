/*
 * Uses three recording panes to check how sendMess treats the messages it receives.
 */
package mapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MyTabbedPaneTest {

	@Test
	public void sendMessEnablesSelectsAndBroadcasts() {
		MyTabbedPane tp = new MyTabbedPane();
		DeskTop desk = new DeskTop();
		CursorHandler ch = new CursorHandler(new Palett());
		ch.setDeskTop(desk);
		List<String> got = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			final int n = i;
			MyMenuPane p = new MyMenuPane(ch) {
				private static final long serialVersionUID = 1L;

				public void getMessage(int state, Object c) {
					got.add(n + ":" + state + ":" + c);
				}
			};
			p.setDeskTop(desk);
			tp.addTab("t" + i, p);
		}

		// Message 0 enables the tabs whose bits are set: 0b101 enables tabs 0 and 2.
		tp.sendMess(0, 0b101);
		assertTrue(tp.isEnabledAt(0));
		assertFalse(tp.isEnabledAt(1));
		assertTrue(tp.isEnabledAt(2));

		// Message 1 selects the tab with the given index.
		tp.sendMess(1, 2);
		assertEquals(2, tp.getSelectedIndex());

		// Any other message is passed to each pane's getMessage, in tab order.
		tp.sendMess(7, "x");
		assertEquals(Arrays.asList("0:7:x", "1:7:x", "2:7:x"), got);
	}
}
