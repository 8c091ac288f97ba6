/*
 * Awards free spins for each symbol whose type equals the bonus type, counting that symbol
 * anywhere in the window.
 */
package com.h5g.math.util.evaluators;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.logic.VisibleWindow;

public class ScattersEvaluation {
	public static List<EvalStruct> evaluateBonus(byte[][] window, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
		List<EvalStruct> bonus = new ArrayList<>();
		for (int symbol = 0; symbol < symbols.length; symbol++) {
			if (symbols[symbol] != bonusSymbolType)
				continue;
			int count = VisibleWindow.countSymbolAppearances(window, symbol);
			// Counts past the end of the table use its last entry; with awards 0, 0, 0, 5, 10,
			// five symbols give index 4 and so 10 spins.
			int spins = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
			if (spins > 0)
				bonus.add(new EvalStruct(symbol, count, 0, spins));
		}
		return bonus;
	}
}
