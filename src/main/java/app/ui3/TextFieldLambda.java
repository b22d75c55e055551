/*
 * Draws the memo search header by forwarding the stored string, the Function1 and two no-argument
 * callbacks to MemoSearchUiKt.SearchHeader with the composer.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import jg.a_2;

import jg.o_2;

import s0.m_2;

import vf.s_2;

import c0.k_2;

public final class TextFieldLambda implements o_2 {
    public TextFieldLambda(String first, Function1 second, a_2 fourth, a_2 fifth, int changed) {
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
		((Number)changedArg).intValue();
        // Order matters: fourth is passed before fifth, as the constructor took them.
        MemoSearchUiKt.SearchHeader(first, second, fourth, fifth, composer, k_2.c(1));
		return s_2.a;
    }

	public final String first;
	public final Function1 second;
	public final a_2 fourth;
	public final a_2 fifth;
}
