/*
 * Draws a K-medoids centroid marker: a black polygon, then a smaller polygon in the marker's
 * colour painted over it.
 */
package kmeans;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Kernels of K-medoids.
 * 
 * 
 */
public class MedoidsKernel extends AbstrKernel {
    
    private static final long serialVersionUID = 1L;

    private static int[]	bpx={12,8,20,2,24,0,22,4,16,12};
    private static int[]	bpy={0,23,3,18,10,10,18,3,23,0};

    private static int[]	spx={12,10,16,7,19,5,17,8,14,12};
    private static int[]	spy={5,18,8,15,11,11,15,8,18,5};
    
    /**
     * Constructor - creates
     * 
     * @param color
     *            Color of Dot
     */
    public MedoidsKernel(final Color color) {
        super(color);
    }
    
    /**
     * Painting a Kernel.
     */
    public void paint(final Graphics g) {

        g.setColor(Color.black);
        g.fillPolygon(bpx,bpy,bpx.length);
        
    	g.setColor(col);
        // The point count is taken from bpx, which has the same ten entries as spx.
        g.fillPolygon(spx,spy,bpx.length);
        
        super.paint(g);
    }

}
