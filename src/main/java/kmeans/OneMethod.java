/*
 * One method's snapshot: six centroid positions and, for each centroid, the indexes into
 * Kernels.dots of its member dots, with every list starting empty.
 */
package kmeans;

import java.awt.Point;

public class OneMethod 
{
    Point[]     kerns = new Point[6];
    int[][]     classes = new int[6][];
    
    public OneMethod()
    {
        for (int i=0;i<6;i++) {
            kerns[i]= new Point();
            classes[i]= new int[0];
        } 
    }
    
}
