/*
 * Holds three jg.a_2 values and a Function1, and each time j is called with a composer it passes
 * them in constructor order to MemoRecordingScreenKt.RecordingSheet, returning vf.s_2.a.
 */
package app.icons;

import kotlin.jvm.functions.Function1;

public final class ActionRowComposable implements jg.o_2 {
    public final jg.a_2 first;
    public final jg.a_2 second;
    public final Function1 callback;
    public final jg.a_2 third;

    public ActionRowComposable(jg.a_2 first, jg.a_2 second, Function1 callback, jg.a_2 third, int changed) {
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.third = third;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        // The casts are unchecked, so a composer that is not s0.m_2 or a changedArg that is not
        // Integer throws ClassCastException, and a null changedArg throws NullPointerException on
        // the next line.
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor's changed int is not kept, and c0.k_2.c always receives 1 here.
        MemoRecordingScreenKt.RecordingSheet(this.first, this.second, this.callback, this.third, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
