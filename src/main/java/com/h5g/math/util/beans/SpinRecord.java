/*
 * Records one spin or tumble: its stops, a copy of its window, its outcomes, and flags for bonus
 * play and tumbling.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinRecord {
	private int[] stops;
	private byte[][] visibleWindow;
	private List<EvalStruct> outcomes = new ArrayList<>();
	private int spinsWon;
	private boolean bonus;
	private boolean tumblingOccurs;

	public SpinRecord(int[] stops) {
		this.stops = stops;
	}

	/**
	 * Adds the outcomes and sums their free spins, which bonusTriggered tests against zero.
	 */
	public void addOutcomes(List<EvalStruct> outcomes) {
		for (EvalStruct outcome : outcomes) {
			this.outcomes.add(outcome);
			spinsWon += outcome.getSpins();
		}
	}

	public boolean bonusTriggered() {
		return spinsWon > 0;
	}

	public int[] getStops() {
		return stops;
	}

	public byte[][] getVisibleWindow() {
		return visibleWindow;
	}

	public List<EvalStruct> getOutcomes() {
		return outcomes;
	}

	public int getSpinsWon() {
		return spinsWon;
	}

	public boolean isBonus() {
		return bonus;
	}

	public boolean isTumblingOccurs() {
		return tumblingOccurs;
	}

	public void setVisibleWindow(byte[][] visibleWindow) {
		// Copies each reel row, so later in-place changes to the engine's window, such as tumbling
		// or wild replacement, do not alter this record.
		this.visibleWindow = Arrays.stream(visibleWindow).map(byte[]::clone).toArray(byte[][]::new);
	}

	public void setIsBonus() {
		bonus = true;
	}

	public void setTumblingOccurs() {
		tumblingOccurs = true;
	}
}
