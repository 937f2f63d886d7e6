/*
 * Learns from seven dots with two centroids, then walks the history with Back and Forward, and
 * switches to K-medoids, checking centroid places and dot colours.
 */
package kmeans;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Point;

import org.junit.Test;

import mapp.Palett;

public class MyViewTest {

	private final Palett pal = new Palett();

	/** Centroid 0 colours its cluster with palette colour 5, centroid 1 with 4. */
	private void assertCluster(Gui g, int k, int... corners) {
		// MyView paints cluster k with palette colour 5 - k.
		Color col = pal.getColor((byte) (5 - k));
		for (int i = 0; i < corners.length; i += 2) {
			assertEquals(col, g.dotAt(corners[i] + 4, corners[i + 1] + 4).getColor());
		}
	}

	private void assertCentroids(Gui g, int mx0, int my0, int mx1, int my1, int dx0, int dy0, int dx1, int dy1) {
		assertEquals(new Point(mx0, my0), g.pos(g.kernels.means[0]));
		assertEquals(new Point(mx1, my1), g.pos(g.kernels.means[1]));
		assertEquals(new Point(dx0, dy0), g.pos(g.kernels.medoids[0]));
		assertEquals(new Point(dx1, dy1), g.pos(g.kernels.medoids[1]));
	}

	@Test
	public void viewWalksTheHistoryInClusterColours() throws Exception {
		Gui g = new Gui();
		// Corners (230,40) (340,290) (10,240) (330,90) (50,220) (160,160) (230,290).
		g.dots(234, 44, 344, 294, 14, 244, 334, 94, 54, 224, 164, 164, 234, 294);
		g.select(1);
		g.dots(344, 294, 14, 244);
		g.click("Learn");

		assertEquals(2, g.kernels.lastStep);
		// Final means truncate: cluster 0 x is 1130/4, or 282.5, giving 282, and its y is 710/4,
		// or 177.5, giving 177.
		assertCentroids(g, 282, 177, 73, 206, 330, 90, 50, 220);
		assertCluster(g, 0, 230, 40, 340, 290, 330, 90, 230, 290);
		assertCluster(g, 1, 10, 240, 50, 220, 160, 160);

		// The third Back stays at step 0, which shows the starting centroids.
		for (int i = 0; i < 3; i++) g.click("<< Back");
		assertCentroids(g, 340, 290, 10, 240, 340, 290, 10, 240);
		g.click("Forward >>");
		assertCentroids(g, 282, 177, 73, 206, 330, 90, 50, 220);

		g.click("K-medoids");
		assertCluster(g, 0, 230, 40, 340, 290, 330, 90);
		// The corner (230,290) lies 180 and 70 from medoid (50,220) but 100 and 200 from (330,90),
		// so it changes cluster.
		assertCluster(g, 1, 10, 240, 50, 220, 160, 160, 230, 290);
		g.close();
	}
}
