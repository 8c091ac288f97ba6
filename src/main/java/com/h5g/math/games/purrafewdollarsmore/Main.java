/*
 * Builds a sample five-reel, three-row engine with fixed strips, paylines and pays, then runs one
 * command-line request and prints every spin record with its outcomes. The paytable is precomputed
 * for all 8^5 symbol combinations, so LinesEvaluation needs one array lookup per payline.
 */
package com.h5g.math.games.purrafewdollarsmore;

import static com.h5g.math.util.logic.Replacement.WILD;

import java.security.SecureRandom;
import java.util.Arrays;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;

/**
 * Plays the part of the game server that calls the engine, which this project does not hold.
 * Symbols: 0 wild, 1 rumbler, 2 bonus, 3 and 4 high, 5 to 7 royals.
 */
public class Main {
	public static PurrAFewDollarsMore createEngine() {
		PurrAFewDollarsMore engine = new PurrAFewDollarsMore();
		byte[] base = { 1, 5, 3, 2, 6, 4, 0, 3, 1, 7 };
		byte[] bonus = { 1, 6, 4, 1, 5, 3, 0, 7 };
		engine.setReelStrips(new byte[][] { base, base, base, base, base });
		engine.setBonusReelStrips(new byte[][] { bonus, bonus, bonus, bonus, bonus });
		engine.setRng(new SecureRandom());
		engine.setNumberOfStops(3);
		engine.setPaylines(new int[][] { { 1, 1, 1, 1, 1 }, { 0, 0, 0, 0, 0 }, { 2, 2, 2, 2, 2 }, { 0, 1, 2, 1, 0 }, { 2, 1, 0, 1, 2 } });
		// Indexed by symbol, giving its type; only symbol 2 has the bonus type 2.
		engine.setSymbols(new int[] { 0, 1, 2, 3, 3, 4, 4, 4 });
		engine.setBonusSymbolType(2);
		// Indexed by bonus symbol count and clamped at the last entry: three symbols give 5 spins,
		// four or more give 10.
		engine.setBonusSpinAwards(new int[] { 0, 0, 0, 5, 10 });
		engine.setRumblerSymbol(1);
		engine.setNumRumblersToActivate(3);
		engine.setRoyalSymbols(new int[] { 5, 6, 7 });
		// Rows are symbols and columns are counts 0 to 5, so symbols 1 and 2 never pay on lines.
		engine.setPays(new short[][] { { 0, 0, 0, 0, 0, 500 }, new short[6], new short[6], { 0, 0, 0, 20, 50, 200 },
				{ 0, 0, 0, 15, 40, 150 }, { 0, 0, 0, 5, 15, 50 }, { 0, 0, 0, 5, 10, 40 }, { 0, 0, 0, 2, 10, 30 } });
		EvalStruct[][][][][][] paytable = new EvalStruct[8][8][8][8][8][];
		for (int i = 0; i < 1 << 15; i++) {
			// Splits i into five 3-bit cells with reel 0 in the top bits; for example, i = 12505
			// gives 3, 0, 3, 3, 1.
			int[] line = { i >> 12, i >> 9 & 7, i >> 6 & 7, i >> 3 & 7, i & 7 };
			// The paying symbol is the first non-wild cell, or wild when all five cells are wild.
			int symbol = Arrays.stream(line).filter(cell -> cell != WILD).findFirst().orElse(WILD);
			int count = 0;
			// Counts the leading run of that symbol or wilds: 3, 0, 3, 3, 1 gives symbol 3, count
			// 4, which pays 50.
			while (count < line.length && (line[count] == symbol || line[count] == WILD))
				count++;
			paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = new EvalStruct[] { new EvalStruct(symbol, count, 0, 0) };
		}
		engine.setPaytable(paytable);
		return engine;
	}

	public static void main(String[] args) {
		EngineRequest request = new EngineRequest();
		// args[0] is the bet, and any further arguments form the gaffe.
		request.setBet(Integer.parseInt(args[0]));
		if (args.length > 1)
			request.setGaffe(Arrays.stream(args, 1, args.length).mapToInt(Integer::parseInt).toArray());
		for (SpinRecord spin : createEngine().doSpin(request).getSpins()) {
			System.out.println((spin.isBonus() ? "bonus" : "base") + " stops " + Arrays.toString(spin.getStops()) + " window "
					+ Arrays.deepToString(spin.getVisibleWindow()) + (spin.isTumblingOccurs() ? " tumbles" : ""));
			for (EvalStruct outcome : spin.getOutcomes())
				System.out.println("  symbol " + outcome.getSymbol() + " count " + outcome.getCount() + " win " + outcome.getWin() + " spins " + outcome.getSpins());
		}
	}
}
