/*
 * Drives the sample engine with gaffe stops and checks line pay, rumbler tumbling and free-spin
 * play.
 */
package com.h5g.math.games.purrafewdollarsmore;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.SpinRecord;

public class PurrAFewDollarsMoreTest {
	private static List<SpinRecord> spin(int... gaffe) {
		EngineRequest request = new EngineRequest();
		request.setBet(10);
		request.setGaffe(gaffe);
		return Main.createEngine().doSpin(request).getSpins();
	}

	@Test
	public void lineWinBelowTriggers() {
		// Row 1 at these stops reads 3, 0, 3, 3, 1, which is four threes paying 50 times the bet
		// of 10.
		List<SpinRecord> spins = spin(1, 5, 1, 6, 7);
		assertEquals(1, spins.size());
		assertEquals(500, spins.get(0).getOutcomes().get(0).getWin());
	}

	@Test
	public void rumblersPopRoyalsTurnWildAndTumble() {
		// These stops show three rumblers: row 0 of reel 0, and rows 0 and 2 of reel 1.
		List<SpinRecord> spins = spin(0, 8, 5, 5, 5);
		assertTrue(spins.get(0).isTumblingOccurs());
		assertEquals(1, spins.get(0).getVisibleWindow()[0][0]);
		assertArrayEquals(new int[] { 9, 7, 5, 5, 5 }, spins.get(1).getStops());
		assertArrayEquals(new byte[][] { { 7, 0, 3 }, { 3, 0, 0 }, { 4, 0, 3 }, { 4, 0, 3 }, { 4, 0, 3 } }, spins.get(1).getVisibleWindow());
		assertEquals(2, spins.size());
	}

	@Test
	public void bonusSymbolsAwardFreeSpinsThatTumbleToo() {
		// Entries 5 to 9 are the stops the test expects for the first bonus spin.
		List<SpinRecord> spins = spin(1, 2, 3, 8, 0, 0, 7, 2, 4, 4);
		assertEquals(5, spins.get(1).getSpinsWon());
		assertArrayEquals(new int[] { 0, 7, 2, 4, 4 }, spins.get(2).getStops());
		assertTrue(spins.get(2).isBonus() && spins.get(2).isTumblingOccurs());
		assertArrayEquals(new int[] { 7, 5, 1, 3, 3 }, spins.get(3).getStops());
		assertFalse(spins.get(3).isTumblingOccurs());
		assertEquals(150, spins.get(3).getOutcomes().get(0).getWin());
		// Counts bonus records without the tumbling flag, and expects this to equal the five spins
		// awarded.
		assertEquals(5, spins.stream().filter(record -> record.isBonus() && !record.isTumblingOccurs()).count());
	}
}
