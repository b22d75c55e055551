/*
 * Stores two lists, a TranscriptStatus and a modifier, and passes them in order to
 * MemoRecordingScreenKt.TranscriptList whenever j is called with a composer.
 */
package app.icons;

import java.util.List;
import app.memo3.TranscriptStatus;

public final class ListComposable2 implements jg.o_2 {
    public final List items;
    public final List keys;
    public final TranscriptStatus itemFactory;
    public final e1.h_2 modifier;

    public ListComposable2(List items, List keys, TranscriptStatus itemFactory, e1.h_2 modifier, int changed) {
        this.items = items;
        this.keys = keys;
        this.itemFactory = itemFactory;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Whatever changedArg or the constructor's int hold, c0.k_2.c receives 1. A changedArg
        // that is not Integer throws ClassCastException before this call.
        MemoRecordingScreenKt.TranscriptList(this.items, this.keys, this.itemFactory, this.modifier, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
