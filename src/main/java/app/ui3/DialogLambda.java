/*
 * Draws the memo search selection bar by forwarding the stored kind, enabled flag, and confirm and
 * dismiss callbacks to MemoSearchUiKt.SelectionBar with the composer.
 */
package app.ui3;

import jg.a_2;

import jg.o_2;

import s0.m_2;

import vf.s_2;

import c0.k_2;

public final class DialogLambda implements o_2 {
	public DialogLambda(int kind, boolean enabled, a_2 confirm, a_2 dismiss, int changed) {
		this.kind = kind;
		this.enabled = enabled;
		this.confirm = confirm;
		this.dismiss = dismiss;
	}

	@Override
    public final Object j(Object composerArg, Object changedArg) {
		m_2 composer = (m_2) composerArg;
		((Number)changedArg).intValue();
		// Arguments go in constructor order, so confirm stays ahead of dismiss.
		MemoSearchUiKt.SelectionBar(this.kind, this.enabled, this.confirm, this.dismiss, composer, k_2.c(1));
		return s_2.a;
	}
	
	public final int kind;
	public final boolean enabled;
	public final a_2 confirm;
	public final a_2 dismiss;
}
