package com.jalreto.game.engine;

// The last touch, in buffer coordinates.
public class TouchScreen {

	public static boolean eventDown;
	public static int x, y;

	public static boolean isInRect(int rx, int ry, int w, int h) {
		// Right and bottom edges are exclusive: a rect at 0 with width 10 covers x 0 to 9.
		return x >= rx && x < rx + w && y >= ry && y < ry + h;
	}
}
