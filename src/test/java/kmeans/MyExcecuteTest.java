/*
 * Drives the execution tab: placing centroids by pressing dots or with the random button, erasing
 * them, and learning, then reading the history steps.
 */
package kmeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.Test;

import mapp.MyConstPane;
import mapp.Palett;

public class MyExcecuteTest {

	/**
	 * Checks that some label in the execution tab reads count, and that every colour pane there
	 * shows palette colour colour.
	 */
	private void assertLeft(Gui g, String count, int colour) {
		boolean found = false;
		for (Component c : g.all((Container) g.tabs.getComponentAt(1))) {
			if (c instanceof JLabel && count.equals(((JLabel) c).getText())) found = true;
			if (c instanceof MyConstPane) assertEquals(new Palett().getColor((byte) colour), c.getBackground());
		}
		assertTrue(found);
	}

	@Test
	public void placingAndErasingCentroids() throws Exception {
		Gui g = new Gui();
		g.click("Random centroid");
		assertEquals(0, g.onDesk(AbstrKernel.class).size());
		g.dots(100, 100, 300, 200, 150, 250, 400, 100, 500, 300, 50, 350);
		g.select(1);

		// A press 1 pixel off the dot at (100,100) snaps both centroids to that dot's corner
		// (96,96); then 5 are left, and the next colour is 4, that is 5 minus index 1.
		g.press(101, 99, MouseEvent.BUTTON1);
		assertEquals(1, g.onDesk(MeansKernal.class).size());
		assertEquals(1, g.onDesk(MedoidsKernel.class).size());
		assertEquals(new Point(96, 96), g.pos(g.onDesk(MeansKernal.class).get(0)));
		assertEquals(new Point(96, 96), g.pos(g.onDesk(MedoidsKernel.class).get(0)));
		assertLeft(g, "5", 4);

		// This point is on no dot, so nothing is added.
		g.press(250, 30, MouseEvent.BUTTON1);
		assertEquals(2, g.onDesk(AbstrKernel.class).size());

		g.click("Random centroid");
		assertEquals(2, g.onDesk(MeansKernal.class).size());
		Point p = g.pos(g.onDesk(MeansKernal.class).get(0));
		// A random centroid also lands on a dot, with its corner plus 4 at a dot's centre.
		g.dotAt(p.x + 4, p.y + 4);
		assertLeft(g, "4", 3);

		g.dots(150, 250, 400, 100, 500, 300, 50, 350);
		assertEquals(6, g.onDesk(MeansKernal.class).size());
		assertFalse(g.button("Random centroid").isEnabled());
		// With 6 centroids placed, a further press on a dot adds no seventh.
		g.press(300, 200, MouseEvent.BUTTON1);
		assertEquals(6, g.onDesk(MedoidsKernel.class).size());

		g.click("Erase centroids");
		assertEquals(0, g.onDesk(AbstrKernel.class).size());
		assertLeft(g, "6", 5);
		g.close();
	}

	/** Two groups: A with corners (46,46) (57,46) (51,59), B with corners (396,296) (406,301). */
	private Gui learnTwoGroups() throws Exception {
		// Centres minus 4 give the corners in the comment above; each group's first dot gets a
		// centroid.
		Gui g = new Gui();
		g.dots(50, 50, 61, 50, 55, 63, 400, 300, 410, 305);
		g.select(1);
		g.dots(50, 50, 400, 300);
		g.click("Learn");
		return g;
	}

	@Test
	public void learnEndsAtTheMeansAndMedoidsOfTheGroups() throws Exception {
		Gui g = learnTwoGroups();
		Kernels k = g.kernels;
		assertEquals(k.lastStep + 1, k.history.size());
		Step last = (Step) k.history.get(k.lastStep);
		Step before = (Step) k.history.get(k.lastStep - 1);
		// The means truncate: A's x is 154/3, or 51.3, giving 51, and B's y is 597/2, or 298.5,
		// giving 298.
		assertEquals(new Point(51, 50), last.kkmeans.kerns[0]);
		assertEquals(new Point(401, 298), last.kkmeans.kerns[1]);
		assertEquals(new Point(46, 46), last.kmedoids.kerns[0]);
		// The two points of B are equally far from each other, so either may be the medoid.
		assertTrue(last.kmedoids.kerns[1].equals(new Point(396, 296)) || last.kmedoids.kerns[1].equals(new Point(406, 301)));
		for (int i = 0; i < 2; i++) {
			// The last step repeats the one before, since learning stops when no centroid moves.
			assertEquals(before.kkmeans.kerns[i], last.kkmeans.kerns[i]);
			assertEquals(before.kmedoids.kerns[i], last.kmedoids.kerns[i]);
		}
		assertEquals(2, g.tabs.getSelectedIndex());
		assertFalse(g.tabs.isEnabledAt(0));
		assertFalse(g.button("Learn").isEnabled());
		g.close();
	}

	@Test
	public void centroidWithAnEmptyClusterKeepsItsPlace() throws Exception {
		Gui g = new Gui();
		g.dots(100, 100, 120, 100, 300, 300);
		g.select(1);
		// Both centroids sit on the same dot, so in the first step every dot goes to centroid 0
		// and cluster 1 is empty.
		g.dots(100, 100, 100, 100);
		g.click("Learn");
		Step first = (Step) g.kernels.history.get(0);
		Step second = (Step) g.kernels.history.get(1);
		assertEquals(0, first.kkmeans.classes[1].length);
		// Centroid 1 had no dots, so it stays at (96,96) in the next step under both methods.
		assertEquals(new Point(96, 96), second.kkmeans.kerns[1]);
		assertEquals(new Point(96, 96), second.kmedoids.kerns[1]);
		g.close();
	}

	@Test
	public void unlearnClearsTheHistory() throws Exception {
		Gui g = learnTwoGroups();
		g.select(1);
		g.click("Unlearn");
		assertTrue(g.kernels.history.isEmpty());
		assertEquals(-1, g.kernels.lastStep);
		assertTrue(g.tabs.isEnabledAt(0));
		assertTrue(g.tabs.isEnabledAt(1));
		assertFalse(g.tabs.isEnabledAt(2));
		assertTrue(g.button("Learn").isEnabled());
		g.close();
	}
}
