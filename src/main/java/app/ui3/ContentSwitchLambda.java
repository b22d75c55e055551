/*
 * Picks one of two composable contents by kindIndex and casts the shared value to match: a purpose
 * text or a cycle length label.
 */
package app.ui3;

import app.cycle.CycleSummaryData;

import app.health.ui.CycleDetailScreenKt;

import s0.m_2;

import vf.s_2;

import c0.k_2;

import jg.o_2;

public final class ContentSwitchLambda implements o_2 {
	public ContentSwitchLambda(int changed, int kindIndex, Object value) {
		this.kindIndex = kindIndex;
		this.value=value;
	}

	@Override
	public final Object j(Object composerArg, Object changedArg) {
		// Only 0 selects the text branch; any other index, such as 1 or -1, expects value to be a
		// CycleSummaryData, and a value of the wrong type fails with ClassCastException.
		switch(this.kindIndex) {
		case 0: {
			String text = (String) this.value;
			m_2 composer = (m_2) composerArg;
			((Number)changedArg).intValue();
			MemoScreensKt.showPurposeText(text, composer, k_2.c(1));
			return s_2.a;
		}
		default: {
			CycleSummaryData summary = (CycleSummaryData) this.value;
			m_2 composer = (m_2) composerArg;
			((Number)changedArg).intValue();
			CycleDetailScreenKt.CycleLengthLabel(summary, composer, k_2.c(1));
			return s_2.a;
		}
		}
	}
	public final int kindIndex;
	public final Object value;
}
