package mapp;

import java.awt.Cursor;

/**
 * Keeps the one palette and the desk top's cursor state: 2 (drawing the data set) shows the
 * crosshair, any other state the default cursor.
 */
public class CursorHandler {
	private Palett palett;
	private DeskTop deskTop;
	/**
	 * The state stays 0 until changeState is first called.
	 */
	private byte state = 0;

	public CursorHandler(Palett p) {
		palett = p;
	}

	public Palett getPalett() {
		return palett;
	}

	public void setDeskTop(DeskTop d) {
		deskTop = d;
		return;
	}

	/**
	 * setDeskTop must come before the first call.
	 */
	public void changeState(byte st) {
		state = st;
		if (state == 2) {
			deskTop.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
		} else {
			deskTop.setCursor(Cursor.getDefaultCursor());
		}
		return;
	}

	public int getFullState() {
		return state;
	}

	public void setFullState(int st) {
		// Only the low byte is kept, so 258 acts as 2.
		changeState((byte) st);
		return;
	}
}
