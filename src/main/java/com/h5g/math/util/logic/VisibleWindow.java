/*
 * Reads a reels-by-rows window from the strips at the given stops, and counts a symbol across that
 * window.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {
	public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips, int numberOfReels, int numberOfStops) {
		byte[][] window = new byte[numberOfReels][numberOfStops];
		for (int reel = 0; reel < numberOfReels; reel++) {
			for (int row = 0; row < numberOfStops; row++) {
				// Rows wrap round the strip: stop 9 on a ten-symbol strip shows positions 9, 0 and
				// 1.
				window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
			}
		}
		return window;
	}

	public static int countSymbolAppearances(byte[][] window, int symbol) {
		int count = 0;
		for (byte[] reel : window) {
			for (byte cell : reel) {
				if (cell == symbol)
					count++;
			}
		}
		return count;
	}
}
