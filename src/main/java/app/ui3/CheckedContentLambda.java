/*
 * Draws the checkmark content by handing the stored checked flag and the composer it receives to
 * MemoScreensKt.showCheckmark.
 */
package app.ui3;

import s0.m_2;

import vf.s_2;

import c0.k_2;

import jg.o_2;

public final class CheckedContentLambda implements o_2 {
	public CheckedContentLambda(int changed, boolean checked) {
		this.checked = checked;
	}

	@Override
	public final Object j(Object composerArg, Object changedArg) {
		m_2 composer = (m_2)composerArg;
		((Number)changedArg).intValue();
		MemoScreensKt.showCheckmark(this.checked, composer, k_2.c(1));
		return s_2.a;
	}

	public final boolean checked;

}
