/*
 * Rewrites the reel window in place, turning every cell that matches the symbol into WILD (0).
 */
package com.h5g.math.util.logic;

public class Replacement {
	public static final int WILD = 0;

	public static void replaceSymbolWithWild(byte[][] window, int symbol) {
		for (byte[] reel : window) {
			for (int row = 0; row < reel.length; row++) {
				// The byte is widened to int, so a symbol outside -128..127 never matches.
				if (reel[row] == symbol)
					reel[row] = WILD;
			}
		}
	}
}
