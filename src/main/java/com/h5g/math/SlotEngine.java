/*
 * Holds one game's configuration, set through the setters before doSpin runs, while each concrete
 * game supplies doSpin to turn a request into a response. Reel strips store symbol indices,
 * numberOfStops is the window height, and symbols maps each symbol index to a type, the way
 * ScattersEvaluation reads it.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine {
	private byte[][] reelStrips;
	private byte[][] bonusReelStrips;
	private Random rng;
	private int numberOfStops;
	private int[][] paylines;
	private int[] symbols;

	public abstract EngineResponse doSpin(EngineRequest request);

	/**
	 * Counts reels from the base strips, so setReelStrips must come first.
	 */
	public int getNumberOfReels() {
		return reelStrips.length;
	}

	public byte[][] getReelStrips() {
		return reelStrips;
	}

	public byte[][] getBonusReelStrips() {
		return bonusReelStrips;
	}

	public Random getRng() {
		return rng;
	}

	public int getNumberOfStops() {
		return numberOfStops;
	}

	public int[][] getPaylines() {
		return paylines;
	}

	public int[] getSymbols() {
		return symbols;
	}

	public void setReelStrips(byte[][] reelStrips) {
		this.reelStrips = reelStrips;
	}

	public void setBonusReelStrips(byte[][] bonusReelStrips) {
		this.bonusReelStrips = bonusReelStrips;
	}

	public void setRng(Random rng) {
		this.rng = rng;
	}

	public void setNumberOfStops(int numberOfStops) {
		this.numberOfStops = numberOfStops;
	}

	public void setPaylines(int[][] paylines) {
		this.paylines = paylines;
	}

	public void setSymbols(int[] symbols) {
		this.symbols = symbols;
	}
}
