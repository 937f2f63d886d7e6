/*
 * Holds a desktop data dot together with the point read from it when built.
 */
package kmeans;

import java.awt.Point;

import mapp.mDot;

public class DataDot  {

	mDot dot;
	Point p;
	
	public DataDot(final mDot d)
	{
		dot = d;
		p = dot.getLocation(p);
	}
	
}
