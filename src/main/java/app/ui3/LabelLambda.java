/*
 * Draws a title by passing the stored label string and the composer to MemoScreensKt.showTitle.
 */
package app.ui3;

import s0.m_2;

import vf.s_2;

import c0.k_2;

import jg.o_2;

public final class LabelLambda implements o_2 {
	public LabelLambda(String label, int changed) {
		this.label = label;
	}

	@Override
	public final Object j(Object composerArg, Object changedArg) {
		m_2 composer = (m_2)composerArg;
		((Number)changedArg).intValue();
		MemoScreensKt.showTitle(this.label, composer, k_2.c(1));
		return s_2.a;
	}
	public final String label;
}
