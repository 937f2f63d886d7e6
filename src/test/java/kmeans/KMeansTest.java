/*
 * Checks the start state: three titled tabs, with only the data set tab enabled and selected, and
 * a showing desk top.
 */
package kmeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Cursor;

import org.junit.Test;

public class KMeansTest {

	@Test
	public void startShowsThreeTabsWithOnlyDataSetEnabled() throws Exception {
		Gui g = new Gui();
		assertEquals(3, g.tabs.getTabCount());
		assertEquals("Data set", g.tabs.getTitleAt(0));
		assertEquals("Execution", g.tabs.getTitleAt(1));
		assertEquals("View learning history", g.tabs.getTitleAt(2));
		assertTrue(g.tabs.isEnabledAt(0));
		assertFalse(g.tabs.isEnabledAt(1));
		assertFalse(g.tabs.isEnabledAt(2));
		assertEquals(0, g.tabs.getSelectedIndex());
		assertTrue(g.deskTop.isShowing());
		// MyDataPanel sets state 2, and CursorHandler turns state 2 into the crosshair, so the
		// first tab shows it at once.
		assertEquals(Cursor.CROSSHAIR_CURSOR, g.deskTop.getCursor().getType());
		g.close();
	}
}
