/*
 * Chooses reel stops either at random or from a gaffe holding the base stops first, then one group
 * per bonus spin.
 */
package com.h5g.math.util.logic;

import java.util.Arrays;
import java.util.Random;

public class ReelStops {
	public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
		int[] stops = new int[numberOfReels];
		for (int reel = 0; reel < numberOfReels; reel++) {
			stops[reel] = rng.nextInt(reelStrips[reel].length);
		}
		return stops;
	}

	public static int[] gaffeBaseStops(int[] gaffe, byte[][] reelStrips) {
		// Arrays.copyOf pads with zeros when the gaffe is shorter than the reel count.
		return Arrays.copyOf(gaffe, reelStrips.length);
	}

	public static int[] gaffeBonusStops(int[] gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
		// With five reels, bonus spin 0 reads entries 5 to 9; when the gaffe is too short, random
		// stops are used.
		int from = (spin + 1) * numberOfReels;
		if (from + numberOfReels > gaffe.length)
			return randomStops(rng, numberOfReels, bonusReelStrips);
		return Arrays.copyOfRange(gaffe, from, from + numberOfReels);
	}
}
