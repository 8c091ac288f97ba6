/*
 * Holds one evaluation result: a symbol, how many matched, the credits won and the free spins
 * awarded, all fixed at construction.
 */
package com.h5g.math.util.beans;

public class EvalStruct {
	private int symbol;
	private int count;
	private int win;
	private int spins;

	public EvalStruct(int symbol, int count, int win, int spins) {
		this.symbol = symbol;
		this.count = count;
		this.win = win;
		this.spins = spins;
	}

	public int getSymbol() {
		return symbol;
	}

	public int getCount() {
		return count;
	}

	public int getWin() {
		return win;
	}

	public int getSpins() {
		return spins;
	}
}
