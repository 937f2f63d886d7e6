/*
 * Control panel for placing centroids and running K-means and K-medoids side by side on the same
 * starting positions. A centroid is placed either by clicking on a data dot or with the random
 * button, and each placement adds a matching means marker and medoids marker to the desktop, up to
 * six. Learn gathers the dots, precomputes their pairwise distances and records a first Step, then
 * alternates between recomputing centroids and reassigning the dots until neither method moves.
 * Each Step is appended to the shared history. The state field drives which buttons are enabled.
 */
package kmeans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import mapp.CursorHandler;
import mapp.MyConstPane;
import mapp.MyMenuPane;
import mapp.mDot;

/**
 * Execution panel: placing centroids and running k-means and k-medoids.
 */
public class MyExcecute extends MyMenuPane {

	private static final long serialVersionUID = 1L;

    /**
     * Colour swatch for the next centroid, kept at palette index 5 minus the placed count.
     */
    private MyConstPane currCol = new MyConstPane(cursHandl.getPalett(),5);
		
	private JButton randKernel    = new JButton("Random centroid");
	private JButton eraseKernel    = new JButton("Erase centroids");
	
	private JButton bRun = new JButton("Learn");
	private JButton bReset = new JButton("Unlearn");

	/**
	 * Number of centroids that can still be placed, which starts at six.
	 */
	private JLabel lKernels = new JLabel("6",SwingConstants.CENTER);

	/**
	 * Starts at -1 so that the first setState call always takes effect, because setState ignores a
	 * repeat of the current state.
	 */
	private int state=-1;

	private transient Kernels kernels;

	
	/**
	 * Constructor - creates
	 * @param cursorHandler cursor handler
	 */
	public MyExcecute(final CursorHandler cursorHandler)
	{


	    super(cursorHandler);
		JLabel lab = new JLabel("Color for",SwingConstants.CENTER);
		lab.setBounds(0,0,75,15);
		add(lab);

		lab = new JLabel("next centroid",SwingConstants.CENTER);
		lab.setBounds(0,15,75,15);
		add(lab);

		lab = new JLabel("Poisble",SwingConstants.CENTER);
		lab.setBounds(85,5,55,15);
		add(lab);
		
		lab = new JLabel("to place",SwingConstants.CENTER);
		lab.setBounds(85,22,55,15);
		add(lab);

		lKernels.setBounds(85,39,55,15);
		add(lKernels);

		lab = new JLabel("centroids",SwingConstants.CENTER);
		lab.setBounds(85,55,55,15);
		add(lab);
		
		currCol.setBounds(1,35,75,35);
		add(currCol);

		JSeparator sep= new JSeparator(SwingConstants.VERTICAL);
		sep.setBounds(80,1,3,70);
		add(sep);

		sep= new JSeparator(SwingConstants.VERTICAL);
		sep.setBounds(145,1,3,70);
		add(sep);

		sep= new JSeparator(SwingConstants.VERTICAL);
		sep.setBounds(270,1,3,70);
		add(sep);
		
		randKernel.setBounds(150,5,117,30);
		randKernel.setMargin(new Insets(1, 5, 1, 5));
		add(randKernel);
		randKernel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {

			    // All six marker slots are already used.
			    if (kernels.kernels>5) return;

				final int n = deskTop.getComponentCount();

				// With no data dot on the desktop there is nothing to place a centroid on.
				boolean anyDot=false;
				for (int i=0;i<n;i++)
					if (deskTop.getComponent(i).getClass().getName()=="mapp.mDot") anyDot=true;
				if (!anyDot) return;
				
				final Random rnd = new Random();
				Component comp;
				// Picks desktop components at random until a data dot is found.
				while (true)
				{
					// The loop ends because the scan above proved that at least one data dot
					// exists.
					int i = rnd.nextInt(n);
					comp = deskTop.getComponent(i);
					if (comp.getClass().getName()=="mapp.mDot") break;
				}
				
				// Both markers of the slot are centred on the dot's location, so the two methods
				// start from the same point.
				kernels.means[kernels.kernels].setPos(comp.getX(),comp.getY());
				kernels.medoids[kernels.kernels].setPos(comp.getX(),comp.getY());
				
				// Index 0 puts each marker at the front of the z-order, so it is painted above the
				// data dots.
				deskTop.add(kernels.means[kernels.kernels],0);
				deskTop.add(kernels.medoids[kernels.kernels],0);
				
				deskTop.repaint();
				
				setState(1); 
				kernels.kernels++;
				if (kernels.kernels==6) setState(2);
				// After the first placement the count is 1 and the swatch shows colour 4, which is
				// the colour of Kernels slot 1, the next to be placed.
				currCol.setBackground(cursHandl.getPalett().getColor((byte)(5-kernels.kernels)));
				lKernels.setText(""+(6-kernels.kernels));
			}
		});

		eraseKernel.setBounds(150,40,117,30);
		eraseKernel.setMargin(new Insets(1, 5, 1, 5));
		add(eraseKernel);
		eraseKernel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {

				eraseAllKernel();
				
			}
		});

		bRun.setBounds(278,5,130,30);
		bRun.setMargin(new Insets(1, 5, 1, 5));
		add(bRun);
		bRun.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {

			    Vector v = new Vector();
			    
				for (int i=deskTop.getComponentCount()-1;i>=0;i--)
				{
					Component comp=deskTop.getComponent(i);
					if (comp.getClass().getName()=="mapp.mDot") {
						v.add(new DataDot((mDot)comp));
					}
				}
				
				// Vector.toArray reuses the given array when it is large enough. Shrinking it
				// first keeps the result at exactly the dot count, with no trailing slot left
				// over; a shorter array makes toArray allocate a new one of the right size.
				if (kernels.dots.length>v.size()) {
				    kernels.dots=new DataDot[v.size()];
				} 
				kernels.dots = (DataDot[])v.toArray(kernels.dots);
				v.clear();

				// Lower-triangular distance table in which dist[i][j] is defined only for j<i; row
				// 0 stays empty. With three dots, row 1 holds one entry and row 2 holds two.
				int dist[][]=new int[kernels.dots.length][];
				
				for (int i=1;i<kernels.dots.length;i++) {
				    dist[i]=new int[i];
				    for (int j=0;j<i;j++) {
				        dist[i][j]= mDot.calcDist(kernels.dots[i].p,kernels.dots[j].p);
				    }
				}
				
				Step step = new Step();
				Point p = new Point();
				
				// The first Step holds the markers' starting positions and is history index 0.
				kernels.history.add(step);
				kernels.lastStep=0;
				
				// p is reused as the output holder of getPos, and its values are copied into the
				// Step's own Points.
				for (int i=kernels.kernels-1;i>=0;i--)
				{
				    p = kernels.means[i].getPos(p);
				    step.kkmeans.kerns[i].x=p.x;
				    step.kkmeans.kerns[i].y=p.y;
				    
				    p = kernels.medoids[i].getPos(p);
				    step.kmedoids.kerns[i].x=p.x;
				    step.kmedoids.kerns[i].y=p.y;
				}

				setState(3); 
				// Assigns the dots to the starting centroids, which the first update step needs.
				clusters(step.kkmeans);
				clusters(step.kmedoids);
				
				boolean stopMeans,stopMedoids; 
				// Each pass builds a new Step from the previous Step's clusters and keeps going
				// while either method moved. The last Step stored therefore repeats the centroids
				// of the one before it.
				do {
				    
				    Step oldStep = step;

				    step = new Step();
					kernels.history.add(step);
					kernels.lastStep++;

				    stopMeans = kmeansNewKernel(oldStep.kkmeans,step.kkmeans);
				    stopMedoids = kmidoisNewKernel(oldStep.kmedoids,step.kmedoids,dist);

					clusters(step.kkmeans);
					clusters(step.kmedoids);
				    
				} while (stopMeans || stopMedoids);
				
				// State 4 leaves only Unlearn enabled.
				setState(4);
				tabPane.sendMess(0,14);
				tabPane.sendMess(1,2);
				tabPane.sendMess(11,null);
			}
		});

		bReset.setBounds(278,40,130,30);
		bReset.setMargin(new Insets(1, 5, 1, 5));
		add(bReset);
		bReset.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {

				// Unlearn drops the history but leaves the markers placed, so the state goes back
				// to 1 or 2 depending on whether all six are placed.
				kernels.history.clear();
				kernels.lastStep=-1;

				if (kernels.kernels==6) setState(2);
				else setState(1);
				tabPane.sendMess(0,3);
			}
		});

	}

	
	/**
	 * Removes all placed centroids from the desktop.
	 */
	private void eraseAllKernel() {
		
		// State 0 means that no centroid is placed, so there is nothing to remove.
		if (state==0) return;
		for (int i=kernels.kernels-1;i>=0;i--)
		{
			deskTop.remove(kernels.means[i]);
			deskTop.remove(kernels.medoids[i]);
		}
		kernels.kernels=0;
		setState(0);
		// The swatch goes back to colour 5, the colour of slot 0.
		currCol.setBackground(cursHandl.getPalett().getColor((byte)5));
		lKernels.setText("6");
		deskTop.repaint();
	}

	
	/**
	 * 
	 * @param k
	 */
	public void setKernels(final Kernels k)
	{
	    kernels=k;
	}
	
	

	/**
	 * Moused event.
	 * 
	 */
	public void mouseEventHandler(final MouseEvent e)
	{
	    // Only a left click places a centroid.
	    if (e.getButton()!=MouseEvent.BUTTON1) return;
		// Centroids can only be placed before learning starts and while fewer than six are
		// placed, in states 0 and 1.
		if (state>1) return;

		int xc=e.getX();
		int yc=e.getY();
		
		int n = deskTop.getComponentCount();
		for (int i=0;i<n;i++)
		{
			Component comp=deskTop.getComponent(i);
			// Hit test that treats a dot's centre as 5 pixels in from its corner and accepts a
			// click within radius 5. For a dot at (100,100) and a click at (107,103): x=-2, y=2,
			// and 8≤25, so it is a hit.
			int x = comp.getX()+5-xc;
			int y = comp.getY()+5-yc;
			if (comp.getClass().getName()=="mapp.mDot")
					if (x*x+y*y<=25) {

						// This undoes the offset, so x and y become the dot's getX() and getY(),
						// the same point the random button uses.
						x += xc-5;
						y += yc-5;
						kernels.means[kernels.kernels].setPos(x,y);
						kernels.medoids[kernels.kernels].setPos(x,y);
						
						deskTop.add(kernels.means[kernels.kernels],0);
						deskTop.add(kernels.medoids[kernels.kernels],0);
						
						deskTop.repaint();
						
						setState(1);
						kernels.kernels++;
						if (kernels.kernels==6) setState(2);
						currCol.setBackground(cursHandl.getPalett().getColor((byte)(5-kernels.kernels)));
						lKernels.setText(""+(6-kernels.kernels));
						// Stops at the first dot hit, so one click places at most one centroid.
						break;
					}
		}

	}

	/**
	 * Enables the buttons for the given state:
	 * 0 no centroids, 1 some centroids, 2 all centroids placed,
	 * 3 learning, otherwise learned.
	 */
	public void setState(final int st)
	{
	    if (state==st) return;
	    state=st;
		if (state==0)
		{
			randKernel.setEnabled(true);
			eraseKernel.setEnabled(true);
			bRun.setEnabled(false);
			bReset.setEnabled(false);
			
		} else if (state==1)
		{
			randKernel.setEnabled(true);
			eraseKernel.setEnabled(true);
			bRun.setEnabled(true);
			bReset.setEnabled(false);
			
		} else if (state==2) {

			randKernel.setEnabled(false);
			eraseKernel.setEnabled(true);
			bRun.setEnabled(true);
			bReset.setEnabled(false);

		} else if (state==3) {

			randKernel.setEnabled(false);
			eraseKernel.setEnabled(false);
			bRun.setEnabled(false);
			bReset.setEnabled(false);

			
		} else {

			randKernel.setEnabled(false);
			eraseKernel.setEnabled(false);
			bRun.setEnabled(false);
			bReset.setEnabled(true);

		}
	}
	
	/**
	 * Assigns each dot to its nearest centroid by squared distance and stores the member indexes
	 * in met.classes. Because the comparison is strict, a tie goes to the lower centroid index.
	 */
	private void clusters(OneMethod met) {

	    Vector cl[] = new Vector[kernels.kernels];
	     
	    for (int i=0;i<kernels.kernels;i++){
		    cl[i]= new Vector();
		}

	     for (int i=0;i<kernels.dots.length;i++)
	     {
	     	Point p = kernels.dots[i].p;
	     	
	     	int dd=1000000;
	     	int n=-1;
	     	for (int j=0;j<kernels.kernels;j++)
	     	{
	     		int x = p.x - met.kerns[j].x;
	     		int d = p.y - met.kerns[j].y;
	     		d = x*x+d*d;
	     		if (d<dd)
	     		{
	     			dd=d;
	     			n=j;
	     		}
	     	}
	     	// Dot indexes are added in ascending order, so each class list is sorted, which is
	     	// what the lower-triangular lookup in kmidoisNewKernel depends on.
	     	cl[n].add(i);
	     }

	     for (int i=kernels.kernels-1;i>=0;i--)
	     {
	    	met.classes[i]=new int[cl[i].size()];

	    	for (int j=0;j<cl[i].size();j++){
	    		met.classes[i][j]= ((Number)cl[i].get(j)).intValue();
	     	}
	     	cl[i].clear();
	     }
	   }

	/**
	 * Moves each K-means centroid to the integer mean of its members and returns true if any
	 * centroid changed. Members at x=10 and x=11 give 21/2=10, because the division truncates.
	 */
	private boolean kmeansNewKernel(final OneMethod olds, final OneMethod news) {
	    
            Point p = new Point();
            boolean b = false;

            // kernel
	        for (int k=kernels.kernels-1;k>=0;k--)
	        {
	            // no elements ?
	            if (olds.classes[k].length==0) {
	                // An empty cluster keeps its position by sharing the old Point object instead
	                // of copying it.
	                news.kerns[k]=olds.kerns[k];
	            } else {
	                
	                // look for new kernel
		            p.x=0;
		            p.y=0;
		            for (int i=olds.classes[k].length-1;i>=0;i--) {
		                p.x += kernels.dots[olds.classes[k][i]].p.x;
		                p.y += kernels.dots[olds.classes[k][i]].p.y;
		            }

		            news.kerns[k].x = p.x/ olds.classes[k].length;
		            news.kerns[k].y = p.y/ olds.classes[k].length;
		            
		            // find out is kernel mooved?
		            if (news.kerns[k].x!=olds.kerns[k].x ||
		                    news.kerns[k].y!=olds.kerns[k].y) b=true;

		        }

	        }
	        
            return b;
	    }

	/**
	 * Moves each K-medoids centroid to the member with the smallest sum of distances to the other
	 * members, and returns true if any centroid changed. The array d is sized for all dots, which
	 * is enough for any cluster.
	 */
	private boolean kmidoisNewKernel(final OneMethod olds, final OneMethod news, final int[][] dist) {
        boolean b = false;
        int d[] = new int[kernels.dots.length];

        // kernel
        for (int k=kernels.kernels-1;k>=0;k--)
        {
            // no elements ?
            if (olds.classes[k].length==0) {
                news.kerns[k]=olds.kerns[k];
            } else {
                
                // sum of distances to the other members of the cluster
                for (int i=0;i<olds.classes[k].length;i++) d[i]=0;
                for (int i=1;i<olds.classes[k].length;i++) {
                    for (int j=0;j<i;j++) {
                        // Position i is after j in the sorted class list, so the first index is
                        // the larger one, as the triangular table requires.
                        int n = dist[olds.classes[k][i]][olds.classes[k][j]];
                        d[i] += n;
                        d[j] += n;
                    }
                }
                 
                // store kernel
                int n=0;
                // For three members with pairwise distances 3 (a,b), 4 (a,c) and 5 (b,c), the sums
                // are 7, 8 and 9, so a is picked. On a tie the earlier member wins.
                for (int i=1;i<olds.classes[k].length;i++) {
                    if (d[n]>d[i]) n=i;
                }
                // The centroid becomes the data dot's own Point object, not a copy of it.
                news.kerns[k]= kernels.dots[olds.classes[k][n]].p;
                
                // find out is kernel mooved?
                if (news.kerns[k].x!=olds.kerns[k].x ||
                        news.kerns[k].y!=olds.kerns[k].y) b=true;

            }

        }
        
        return b;
    }


	/**
	 * Resets the colour of all data dots.
	 */
	public void otherWorkShow()
	{
		if (kernels.kernels==0) setState(0);

		int n = deskTop.getComponentCount();
		
		Color col = cursHandl.getPalett().getColor((byte) 0);
        
		for (int i=n-1;i>=0;i--)
		{
			Component comp=deskTop.getComponent(i);
			
			if (comp.getClass().getName()=="mapp.mDot") {
				((mDot)comp).setColor(col);

			}
		}
		deskTop.repaint();
		
	}

	/**
	 * 
	 * @param status
	 * @param c
	 */
	public void getMessage(final int status, final Object c)
	{
		switch (status) {
		case 2:
			tabPane.sendMess(0,1);
			break;
		case 3:
			tabPane.sendMess(0,3);
			break;
		case 4:
		{
			// One entry for each placed centroid, holding the centres of the means markers.
			Point[] p = new Point[kernels.kernels];
			for (int i=0;i<kernels.kernels;i++)
			{
			    p[i]=kernels.means[i].getPos(new Point());
			}
			tabPane.sendMess(5,p);
			break;
		}
		case 6:
			eraseAllKernel();
			break;
		}
	}
}
