/*
 * Checks that left presses add grey dots and enable the execution tab, that a right press adds
 * nothing, and that erasing leaves the desk top empty.
 */
package kmeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.Test;

import mapp.mDot;

public class MyDataPanelTest {

	@Test
	public void pressesAddDotsAndEraseDotsClearsTheDeskTop() throws Exception {
		Gui g = new Gui();
		g.dots(50, 60, 200, 150);
		assertEquals(2, g.onDesk(mDot.class).size());
		assertEquals(Color.gray, g.dotAt(50, 60).getColor());
		g.dotAt(200, 150);
		assertTrue(g.tabs.isEnabledAt(1));

		// MyDataPanel ignores any button but BUTTON1, so the count stays 2.
		g.press(300, 300, MouseEvent.BUTTON3);
		assertEquals(2, g.onDesk(mDot.class).size());

		g.select(1);
		g.press(50, 60, MouseEvent.BUTTON1);
		assertEquals(2, g.onDesk(AbstrKernel.class).size());
		g.select(0);
		g.click("Erase dots");
		// Erase removes the centroids placed in tab 1 too, and the execution tab is disabled
		// again.
		assertEquals(0, g.deskTop.getComponentCount());
		assertTrue(g.tabs.isEnabledAt(0));
		assertFalse(g.tabs.isEnabledAt(1));
		g.close();
	}
}
