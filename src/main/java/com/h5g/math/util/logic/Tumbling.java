/*
 * Removes popped cells, drops the kept cells down each reel, and refills the top from the strip
 * positions just before the old stop, returning the new stops.
 */
package com.h5g.math.util.logic;

public class Tumbling {
	public static int[] doTumbling(byte[][] window, int[] stops, byte[][] reelStrips, boolean[][] popMatrix) {
		int[] newStops = new int[stops.length];
		for (int reel = 0; reel < window.length; reel++) {
			// The kept cells fall; row ends as the number popped.
			int row = window[reel].length;
			for (int from = row - 1; from >= 0; from--) {
				if (!popMatrix[reel][from])
					window[reel][--row] = window[reel][from];
			}
			// floorMod wraps below zero: stop 0 with one cell popped on a ten-symbol strip becomes
			// 9.
			newStops[reel] = Math.floorMod(stops[reel] - row, reelStrips[reel].length);
			for (int fill = 0; fill < row; fill++) {
				window[reel][fill] = reelStrips[reel][(newStops[reel] + fill) % reelStrips[reel].length];
			}
		}
		return newStops;
	}
}
