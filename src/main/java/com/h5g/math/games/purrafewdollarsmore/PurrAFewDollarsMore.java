/*
 * Runs one paid spin of a tumbling slot game and returns every window it produced as an ordered
 * list of spin records. Each base window gets line wins. Whenever the rumbler symbol shows at
 * least the set number of times, royal cells are marked to pop, rumblers turn wild and the reels
 * tumble, and the loop repeats on the new window. Scatters and bonus spins come only from the
 * first window without enough rumblers. Bonus spins use bonus reel strips and repeat the same
 * tumble loop. The setters must supply every configuration field before doSpin is called.
 */
package com.h5g.math.games.purrafewdollarsmore;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.Tumbling;
import com.h5g.math.util.logic.VisibleWindow;

public class PurrAFewDollarsMore extends SlotEngine {
	private short[][] pays;
	private EvalStruct[][][][][][] paytable;
	private int bonusSymbolType;
	private int rumblerSymbol;
	private int numRumblersToActivate;
	private int[] bonusSpinAwards;
	private int[] royalSymbols;

	public EngineResponse doSpin(EngineRequest request) {
		EngineResponse response = new EngineResponse();

		// A gaffe on the request fixes the stops. Otherwise, each reel's stop is drawn from the
		// engine RNG.
		int[] stops = (request.getGaffe() != null) ? ReelStops.gaffeBaseStops(request.getGaffe(), getReelStrips())
				: ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());

		byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(),
				getNumberOfStops());
		boolean rumbling;
		do {
			// Rumbling is decided afresh for each window. With a threshold of 3, a tumble that
			// leaves only 2 rumblers in view ends the loop once this window is recorded.
			rumbling = VisibleWindow.countSymbolAppearances(visibleWindow, getRumblerSymbol()) >= getNumRumblersToActivate();

			// A new pop matrix is built for each window, so cells marked in an earlier tumble do
			// not carry over.
			boolean[][] popMatrix = new boolean[getNumberOfReels()][getNumberOfStops()];

			// Each tumble step gets its own record, built from the stops that produced this
			// window.
			SpinRecord baseSpin = new SpinRecord(stops);

			if (rumbling)
				baseSpin.setTumblingOccurs();

			baseSpin.setVisibleWindow(visibleWindow);
			// Line wins are paid on every window, including windows that are about to tumble.
			baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));
			// Scatters are evaluated only on the last base window, once the tumbles end, so one
			// trigger awards once and bonus spins cannot award further bonus spins.
			if (!rumbling)
				baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, getSymbols(), getBonusSymbolType(), getBonusSpinAwards()));

			response.addSpin(baseSpin);

			// Only the last base window can trigger the bonus, so its bonus spins follow the base
			// spins.
			if (baseSpin.bonusTriggered()) {
				// The number of spins awarded by the scatter evaluation sets the count. The spin
				// index goes to the gaffe so each bonus spin can be scripted on its own.
				for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
					int[] bonusStops = (request.getGaffe() != null) ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), spin, getRng(), getNumberOfReels())
							: ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());

					byte[][] bonusVisibleWindow = VisibleWindow.generateVisibleWindow(bonusStops, getBonusReelStrips(), getNumberOfReels(),
							getNumberOfStops());

					boolean bonusRumbling;
					do {
						// Bonus windows use the same rumbler symbol and threshold as the base
						// game.
						bonusRumbling = VisibleWindow.countSymbolAppearances(bonusVisibleWindow, getRumblerSymbol()) >= getNumRumblersToActivate();

						boolean[][] bonusPopMatrix = new boolean[getNumberOfReels()][getNumberOfStops()];

						SpinRecord bonusSpin = new SpinRecord(bonusStops);
						// Bonus records get line evaluation only, with no scatter check.
						bonusSpin.setIsBonus();

						if (bonusRumbling)
							bonusSpin.setTumblingOccurs();

						bonusSpin.setVisibleWindow(bonusVisibleWindow);
						bonusSpin.addOutcomes(LinesEvaluation.evaluate(bonusVisibleWindow, request.getBet(), getPaylines(), getPaytable(), getPays()));

						response.addSpin(bonusSpin);

						// Rumblers pop all royal symbols, turn into wilds and the reels tumble
						if (bonusRumbling) {
							for (int reel = 0; reel < bonusVisibleWindow.length; reel++) {
								for (int row = 0; row < bonusVisibleWindow[reel].length; row++) {
									// The break stops scanning the royals once a cell matches, so
									// each cell is marked at most once.
									for (int royal : getRoyalSymbols()) {
										if (bonusVisibleWindow[reel][row] == royal) {
											bonusPopMatrix[reel][row] = true;
											break;
										}
									}
								}
							}
							// Pop marks are set before rumblers are replaced, so the replacement
							// does not change which cells pop.
							Replacement.replaceSymbolWithWild(bonusVisibleWindow, getRumblerSymbol());
							// The returned stops replace bonusStops, so the next record and the
							// next tumble start from the tumbled reel positions.
							bonusStops = Tumbling.doTumbling(bonusVisibleWindow, bonusStops, getBonusReelStrips(), bonusPopMatrix);
						}
					} while (bonusRumbling);
				}
			}

			// Rumblers pop all royal symbols, turn into wilds and the reels tumble
			if (rumbling) {
				// This scan runs after any bonus spins, but it only runs when the window is
				// rumbling, and that window skipped the scatter check.
				for (int reel = 0; reel < visibleWindow.length; reel++) {
					for (int row = 0; row < visibleWindow[reel].length; row++) {
						for (int royal : getRoyalSymbols()) {
							if (visibleWindow[reel][row] == royal) {
								popMatrix[reel][row] = true;
								break;
							}
						}
					}
				}
				Replacement.replaceSymbolWithWild(visibleWindow, getRumblerSymbol());
				// The tumbled stops feed the next loop pass, which builds a new base record from
				// them.
				stops = Tumbling.doTumbling(visibleWindow, stops, getReelStrips(), popMatrix);
			}
		} while (rumbling);

		// Records appear in play order: every base window, then the bonus windows after the last
		// base window.
		return response;
	}

	public short[][] getPays() {
		return pays;
	}

	public EvalStruct[][][][][][] getPaytable() {
		return paytable;
	}

	public int getBonusSymbolType() {
		return bonusSymbolType;
	}

	public int getRumblerSymbol() {
		return rumblerSymbol;
	}

	public int getNumRumblersToActivate() {
		return numRumblersToActivate;
	}

	public int[] getBonusSpinAwards() {
		return bonusSpinAwards;
	}

	public int[] getRoyalSymbols() {
		return royalSymbols;
	}

	public void setPays(short[][] pays) {
		this.pays = pays;
	}

	public void setPaytable(EvalStruct[][][][][][] paytable) {
		this.paytable = paytable;
	}

	public void setBonusSymbolType(int bonusSymbolType) {
		this.bonusSymbolType = bonusSymbolType;
	}

	public void setRumblerSymbol(int rumblerSymbol) {
		this.rumblerSymbol = rumblerSymbol;
	}

	public void setNumRumblersToActivate(int numRumblersToActivate) {
		this.numRumblersToActivate = numRumblersToActivate;
	}

	public void setBonusSpinAwards(int[] bonusSpinAwards) {
		this.bonusSpinAwards = bonusSpinAwards;
	}

	public void setRoyalSymbols(int[] royalSymbols) {
		this.royalSymbols = royalSymbols;
	}
}
