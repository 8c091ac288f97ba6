/*
 * Collects the spin records an engine produces for one request, kept in the order they are added.
 */
package com.h5g.math;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.SpinRecord;

public class EngineResponse {
	private List<SpinRecord> spins = new ArrayList<>();

	public void addSpin(SpinRecord spin) {
		spins.add(spin);
	}

	public List<SpinRecord> getSpins() {
		return spins;
	}
}
