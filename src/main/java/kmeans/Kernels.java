/*
 * Shared clustering state: six K-means markers and six K-medoids markers, a count of those placed,
 * the collected data dots, and the history of Steps that the panels replay.
 */
package kmeans;

import java.util.Vector;

import mapp.Palett;

public class Kernels
{
    int kernels=0;
    
    AbstrKernel means[]={
        null,null,null,null,null,null
    };
    
    AbstrKernel medoids[]={
        null,null,null,null,null,null
    };
    
    Vector history = new Vector();

    DataDot dots[] = new DataDot[0];

    int lastStep = -1;

    public Kernels(Palett pal)
    {
        // Palette colour i goes to slot 5-i, so slot 0 gets colour 5, matching the next-centroid
        // swatch that MyExcecute sets to index 5 minus the placed count.
        for (byte i=0;i<6;i++) {
            means[5-i]= new MeansKernal(pal.getColor(i));
            medoids[5-i]= new MedoidsKernel(pal.getColor(i));
        }
    }

    /**
     * Moves each placed marker to its position in history step n; if n is past the end of the
     * history, nothing changes.
     */
    public void KernCoord(final int n)
	{
	    if (history.size()<=n) return;
	    Step step  = (Step)history.get(n);

		for (int i=0;i<kernels;i++) {
		    means[i].setPos(step.kkmeans.kerns[i]);
		    medoids[i].setPos(step.kmedoids.kerns[i]);
		}
	}
    
    
}
