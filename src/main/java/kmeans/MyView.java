package kmeans;

import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import mapp.CursorHandler;
import mapp.MyMenuPane;
import mapp.Palett;

/**
 * View panel: stepping through the learning history.
 */
public class MyView extends MyMenuPane {

	private static final long serialVersionUID = 1L;

	private JButton bBack = new JButton("<< Back");
	private JButton bForward = new JButton("Forward >>");

	private JLabel lStep = new JLabel("",SwingConstants.CENTER);

	private JRadioButton rMeans = new JRadioButton("K-means",true);
	private JRadioButton rMedoids = new JRadioButton("K-medoids");

	/**
	 * -1 means no step is shown. showStep draws nothing until message 11 sets a step.
	 */
	private int step=-1;

	private transient Kernels kernels;

	/**
	 * Constructor - creates
	 * @param cursorHandler cursor handler
	 */
	public MyView(final CursorHandler cursorHandler)
	{
		super(cursorHandler);

		bBack.setBounds(5,5,100,30);
		bBack.setMargin(new Insets(1, 5, 1, 5));
		add(bBack);
		// Back stops at step 0 but still redraws, so a click at 0 repaints the same step.
		bBack.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				if (step>0) step--;
				showStep();
			}
		});

		bForward.setBounds(180,5,100,30);
		bForward.setMargin(new Insets(1, 5, 1, 5));
		add(bForward);
		// Forward stops at lastStep. setKernels must have been called before either button is
		// pressed.
		bForward.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				if (step<kernels.lastStep) step++;
				showStep();
			}
		});

		lStep.setBounds(105,5,75,30);
		add(lStep);

		JSeparator sep= new JSeparator(SwingConstants.VERTICAL);
		sep.setBounds(285,1,3,70);
		add(sep);

		ButtonGroup group = new ButtonGroup();
		group.add(rMeans);
		group.add(rMedoids);
		rMeans.setBounds(295,5,110,25);
		rMeans.setOpaque(false);
		add(rMeans);
		rMedoids.setBounds(295,35,110,25);
		rMedoids.setOpaque(false);
		add(rMedoids);
		// Switching method keeps the step and recolours the dots with the other method's clusters.
		java.awt.event.ActionListener showIt = new java.awt.event.ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				showStep();
			}
		};
		rMeans.addActionListener(showIt);
		rMedoids.addActionListener(showIt);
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
	 * Moves the centroids to the shown step and colours each dot as its cluster.
	 */
	private void showStep()
	{
		// A step left from an earlier learning is shown only once message 11 sets it again.
		if (step<0 || step>kernels.lastStep) return;

		kernels.KernCoord(step);

		Step st = (Step)kernels.history.get(step);
		OneMethod met = rMedoids.isSelected() ? st.kmedoids : st.kkmeans;
		Palett pal = cursHandl.getPalett();

		// Cluster k has colour 5-k, the colour of centroid k.
		for (int k=0;k<kernels.kernels;k++)
		{
			// classes[k] holds indexes into kernels.dots, not the dots themselves.
			for (int i=0;i<met.classes[k].length;i++) {
				kernels.dots[met.classes[k][i]].dot.setColor(pal.getColor((byte)(5-k)));
			}
		}
		// After a three-step learning this reads "0 of 2" up to "2 of 2".
		lStep.setText(step+" of "+kernels.lastStep);
		deskTop.repaint();
	}

	/**
	 * Redraws the current step; while step is -1 it does nothing.
	 */
	public void otherWorkShow()
	{
		showStep();
	}

	/**
	 * 
	 * @param status
	 * @param c
	 */
	public void getMessage(final int status, final Object c)
	{
		// Learning is over: show its result.
		if (status==11) {
			step=kernels.lastStep;
			showStep();
		}
	}
}
