/*
 * Maps a byte index from 0 to 5 onto a fixed colour table; any other index gives null.
 */
package mapp;

import java.awt.Color;

public class Palett {
	private Color[] palett = { Color.gray, Color.BLUE, Color.green, Color.red, new Color(165, 82, 0), Color.magenta };

	public Color getColor(byte p) {
		if (p < 0 || p > 5)
			return null;
		return palett[p];
	}

	public int colors() {
		return palett.length;
	}

}
