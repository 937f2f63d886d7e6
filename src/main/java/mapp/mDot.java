/*
 * A fixed-size marker component painted in one colour, in one of four shapes chosen by kind. It
 * also has a helper that returns squared point distance, so distances can be compared without a
 * square root.
 */
package mapp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class mDot extends Component {
	private static final long serialVersionUID = 1L;
	private Color col;
	private int kind;

	public mDot(Color c) {
		super();
		col = c;
		kind = 0;
	}

	public void setColor(Color c) {
		col = c;
	}

	public Color getColor() {
		return col;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int aKind) {
		kind = aKind;
	}

	public void paint(Graphics g) {
		int red = col.getRed();
		int green = col.getGreen();
		int blue = col.getBlue();

		g.setColor(col);
		// Kind 0 is an outline circle filled at alpha 127; kind 1 is a three-pixel-thick X; kind 2
		// is a double ring; kind 3 is a square with a black border. Any other kind draws nothing.
		switch (kind) {
		case 0:
			g.drawOval(0, 0, 8, 8);
			g.setColor(new Color(red, green, blue, 127));
			g.fillOval(0, 0, 8, 8);
			break;
		case 1:
			g.drawLine(0, 0, 8, 8);
			g.drawLine(0, 1, 7, 8);
			g.drawLine(1, 0, 8, 7);
			g.drawLine(0, 8, 8, 0);
			g.drawLine(0, 7, 7, 0);
			g.drawLine(1, 8, 8, 1);
			break;
		case 2:
			g.drawOval(0, 0, 8, 8);
			g.drawOval(1, 1, 6, 6);
			break;
		case 3:
			g.fillRect(0, 0, 8, 8);
			g.setColor(Color.black);
			g.drawRect(0, 0, 8, 8);
			break;
		}
		super.paint(g);
	}

	public Dimension getPreferredSize() {
		// Shapes span 0 to 8 inclusive, which covers 9 pixels.
		return new Dimension(8 + 1, 8 + 1);
	}

	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	// squared distance between the two points
	public static int calcDist(Point p, Point pp) {
		int x = p.x - pp.x;
		int y = p.y - pp.y;
		// For example, (3,4) and (0,0) give 9 + 16 = 25.
		return x * x + y * y;
	}
}
