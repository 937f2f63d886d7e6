package kmeans;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * This class implements an abstract component of Kernel.
 */
public class AbstrKernel extends Component {

	private static final long serialVersionUID = 1L;
	/** 
	 * Color of Dot
	 */
	protected Color col;
	
	/**
	 * Dimension for painting
	 */
	protected static int dotSize = 9;
	
	/**
	 * Delta for painting
	 */
	protected static int delt = 8;

	/**
	 * Constructor - creates
	 * @param color Color of Dot
	 */
	public AbstrKernel(final Color color) {
		col = color;
		// The component is the dot plus a margin of delt on each side, so 9 + 2*8 = 25 pixels
		// square; the polygon shapes drawn by subclasses fit inside this box.
		setSize(dotSize + (delt*2),dotSize + (delt*2));
	}


	/**
	 * Painting a Kernel.
	 */
	public void paint(final Graphics g)
	{
		super.paint(g);
	}

	/**
	 * Permanent Size.
	 */
	public Dimension getPreferredSize() {
		// The three size getters all return the current size so a layout manager never resizes a
		// kernel.
		return getSize();
	}
	/**
	 * Permanent Size.
	 */
	public Dimension getMinimumSize() {
		return getSize();
	}

	/**
	 * Permanent Size.
	 */
	public Dimension getMaximumSize() {
		return getSize();
	}

	/**
	 * Mutator for position kernel
	 * @param p Position (center) of Dot
	 */
	public void setPos(final Point p)
	{
		// Stored location is the top-left corner, so the centre is shifted back by delt; getPos
		// adds delt again, making the two round-trip.
		setLocation(p.x - delt, p.y - delt);
	}

	/**
	 * Mutator for position kernel
	 * @param x Position (center) of Dot
	 * @param y Position (center) of Dot
	 */
	public void setPos(final int x, final int y)
	{
		setLocation(x - delt, y - delt);
	}


	/**
	 * Accessor for position kernel
	 * @param p Position (center) of Dot
	 * @return position
	 */
	public Point getPos(Point p)
	{
		// The passed Point is reused as storage by getLocation; callers may pass a reused Point to
		// avoid allocation.
		p = getLocation(p);
		p.x += delt;
		p.y += delt;
		return p;
	}

}
