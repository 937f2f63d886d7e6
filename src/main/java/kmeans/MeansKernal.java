/*
 * Draws a K-means centroid marker: black polygons first, then smaller polygons in the marker's own
 * colour over them.
 */
package kmeans;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Kernels of K-means.
 * 
 * 
 */
public class MeansKernal extends AbstrKernel {
    
    private static final long serialVersionUID = 1L;

    /**
     * Passing the y list as x and the x list as y in a second fill draws a copy mirrored across
     * the x=y diagonal.
     */
    private static int[]	bpx={12,17,12,7,12};
    private static int[]	bpy={0,12,24,12,0};

    private static int[]	spx={12,15,12,9,12};
    private static int[]	spy={3,12,21,12,3};
    
    /**
     * Constructor - creates
     * 
     * @param color
     *            Color of Dot
     */
    public MeansKernal(final Color color) {
        super(color);
    }
    
    /**
     * Painting a Kernel.
     */
    public void paint(final Graphics g) {

        g.setColor(Color.black);
        g.fillPolygon(bpx,bpy,bpx.length);
        g.fillPolygon(bpy,bpx,bpx.length);
        
    	// The coloured fill is drawn after the black one so that it stays visible on top of it.
    	g.setColor(col);
        g.fillPolygon(spx,spy,spx.length);
        g.fillPolygon(spy,spx,spx.length);
        
        super.paint(g);
    }

}
