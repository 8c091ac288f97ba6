/*
 * Pays line wins by looking up each payline's five symbols in a precomputed paytable, then pricing
 * each entry with the pays table times the bet.
 */
package com.h5g.math.util.evaluators;

import java.util.ArrayList;
import java.util.List;

import com.h5g.math.util.beans.EvalStruct;

public class LinesEvaluation {
	public static List<EvalStruct> evaluate(byte[][] window, int bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
		List<EvalStruct> wins = new ArrayList<>();
		for (int[] line : paylines) {
			// line[r] picks the row read on reel r.
			for (EvalStruct entry : paytable[window[0][line[0]]][window[1][line[1]]][window[2][line[2]]][window[3][line[3]]][window[4][line[4]]]) {
				int pay = pays[entry.getSymbol()][entry.getCount()];
				if (pay > 0)
					wins.add(new EvalStruct(entry.getSymbol(), entry.getCount(), pay * bet, 0));
			}
		}
		return wins;
	}
}
