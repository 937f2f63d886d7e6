/*
 * Launches the clustering demonstration as an applet or, through main, inside a centred window.
 * jbInit creates one palette, cursor handler, desktop and Kernels, and hands the same instances to
 * the data, execution and view panels, so centroids placed in one panel are seen by the others.
 * The panels are then put into a tabbed pane that sits beside the desktop, with every child placed
 * by absolute bounds.
 */
package kmeans;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JApplet;
import javax.swing.JFrame;

import mapp.CopyLeft;
import mapp.CursorHandler;
import mapp.DeskTop;
import mapp.MyDataPanel;
import mapp.MyPane;
import mapp.MyTabbedPane;
import mapp.Palett;

public class KMeans extends JApplet {

	private static final long serialVersionUID = 1L;
	
	// Cursor Handle
	private transient Palett palett = new Palett();
	private transient CursorHandler cursHandl = new CursorHandler(palett);

	// Panels
	private MyDataPanel mData = new MyDataPanel(cursHandl);
	private MyExcecute  mExec = new MyExcecute(cursHandl);
	private MyView  mView = new MyView(cursHandl);
	private DeskTop deskTop = new DeskTop();
	private MyPane mLabel = new MyPane();

	private MyTabbedPane jTabbedPane = new MyTabbedPane();
	
	/**
	 * Shared by the execution and view panels; both hold this same instance after jbInit.
	 */
	private transient Kernels kernels = new Kernels(palett); 



	/**
	 * Initializing panel and other majrk objects.
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		// A null layout means each child appears only where its own setBounds puts it.
		getContentPane().setLayout(null);
		this.setBounds(new Rectangle(0, 0, 600, 520));
		this.setLayout(null);

		// All the panels and the cursor handler must get the single desktop before any tab is
		// shown, since their handlers draw on it.
		cursHandl.setDeskTop(deskTop);
		mData.setDeskTop(deskTop);
		mExec.setDeskTop(deskTop);
		mView.setDeskTop(deskTop);

		mExec.setKernels(kernels);
		mView.setKernels(kernels);
		
		deskTop.setMenuPane(mData);

		cursHandl.changeState((byte) 2);

		mData.setTabbedPane(jTabbedPane);
		mExec.setTabbedPane(jTabbedPane);
		mView.setTabbedPane(jTabbedPane);

		
		jTabbedPane.setBounds(new Rectangle(0, 0, 415, 100));
		jTabbedPane.addTab("Data set", mData);
		jTabbedPane.addTab("Execution", mExec);
		jTabbedPane.addTab("View learning history", mView);

		CopyLeft cl = new CopyLeft();
		getContentPane().add(cl);
		getContentPane().add(mLabel);
		this.getContentPane().add(deskTop);
		this.getContentPane().add(jTabbedPane, null);
		
		jTabbedPane.sendMess(0,1);
	}


	public void init() {
		try {
			// A failure during setup is only printed, so the applet may run partly built.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(final String [] args)
	{
	    KMeans applet = new KMeans();
	    JFrame frame = new JFrame();
	    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	    frame.getContentPane().add(applet, BorderLayout.CENTER);
	    frame.setTitle("Applet Frame KMeans");
	    applet.init();
	    applet.start();
	    // The window is slightly larger than the applet's 600x520 bounds, to leave room for the
	    // frame decorations.
	    frame.setSize(623,560);
	    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = frame.getSize();
	    // Centres the window: on a 1920x1080 screen a 623x560 frame goes to (648, 260).
	    frame.setLocation((d.width - frameSize.width) / 2, (d.height - frameSize.height) / 2);
	    frame.setVisible(true);
	}

	public void start() {
	}

	public void stop() {
	}

	public void destroy() {
	}

}
