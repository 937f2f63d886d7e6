/*
 * Test helper that builds the applet in a frame on the event thread and keeps handles to its desk
 * top, tabbed pane and kernels. Each action, whether a press, a tab change or a click, runs
 * through on(), so the tests never touch Swing from their own thread. Lookups search the tab tree
 * for buttons and read only the desk top's direct children for dots and centroids.
 */
package kmeans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import mapp.DeskTop;
import mapp.MyTabbedPane;
import mapp.mDot;

/**
 * Test helper: starts KMeans in a window as main does and acts on it on the event thread.
 */
class Gui {
	interface Job {
		void run() throws Exception;
	}

	JFrame frame = new JFrame("Applet Frame KMeans");
	DeskTop deskTop;
	MyTabbedPane tabs;
	Kernels kernels;

	Gui() throws Exception {
		on(() -> {
			KMeans applet = new KMeans();
			frame.getContentPane().add(applet);
			applet.init();
			frame.setSize(623, 560);
			frame.setVisible(true);
			for (Component c : applet.getContentPane().getComponents()) {
				if (c instanceof DeskTop) deskTop = (DeskTop) c;
				if (c instanceof MyTabbedPane) tabs = (MyTabbedPane) c;
			}
			// The kernels field is private in KMeans, so reflection reads the instance the applet
			// built.
			Field f = KMeans.class.getDeclaredField("kernels");
			f.setAccessible(true);
			kernels = (Kernels) f.get(applet);
		});
	}

	/** Runs j on the event thread, then lets the events it posted run too. */
	void on(Job j) throws Exception {
		// A checked exception from j is wrapped so the Runnable can throw it, and invokeAndWait
		// then rethrows it to the test.
		SwingUtilities.invokeAndWait(() -> {
			try {
				j.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Events that j posted were queued before this empty task, so by the time it runs they
		// have all been handled.
		SwingUtilities.invokeAndWait(() -> { });
	}

	void press(int x, int y, int button) throws Exception {
		// The event goes through dispatchEvent, so it reaches the DeskTop mouse listener, which
		// hands it to the shown tab's pane.
		on(() -> deskTop.dispatchEvent(new MouseEvent(deskTop, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false, button)));
	}

	/** Left presses at the given points. */
	void dots(int... xy) throws Exception {
		for (int i = 0; i < xy.length; i += 2) press(xy[i], xy[i + 1], MouseEvent.BUTTON1);
	}

	void select(int tab) throws Exception {
		on(() -> tabs.setSelectedIndex(tab));
	}

	/**
	 * Searches every nested component of the tabs, not only the shown one, and returns the first
	 * button whose text matches.
	 */
	AbstractButton button(String text) {
		for (Component c : all(tabs)) {
			if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
		}
		throw new AssertionError("no button " + text);
	}

	void click(String text) throws Exception {
		AbstractButton b = button(text);
		on(() -> b.doClick());
	}

	List<Component> all(Container c) {
		List<Component> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			l.add(k);
			if (k instanceof Container) l.addAll(all((Container) k));
		}
		return l;
	}

	<T> List<T> onDesk(Class<T> kind) {
		List<T> l = new ArrayList<>();
		for (Component c : deskTop.getComponents()) {
			if (kind.isInstance(c)) l.add(kind.cast(c));
		}
		return l;
	}

	/** The dot centred on (x, y). */
	mDot dotAt(int x, int y) {
		for (mDot d : onDesk(mDot.class)) {
			// The offset of 4 assumes half the dot's size is 4, since MyDataPanel places a dot at
			// the press point minus half its size.
			if (d.getX() + 4 == x && d.getY() + 4 == y) return d;
		}
		throw new AssertionError("no dot at " + x + "," + y);
	}

	Point pos(AbstrKernel k) {
		return k.getPos(new Point());
	}

	void close() throws Exception {
		on(() -> frame.dispose());
	}
}
