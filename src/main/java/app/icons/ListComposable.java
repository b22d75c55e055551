/*
 * Captures two lists, a TranscriptStatus and a modifier, and on each j call with a composer
 * forwards them unchanged to MemoRecordingScreenKt.TranscriptList.
 */
package app.icons;

import java.util.List;
import app.memo3.TranscriptStatus;

public final class ListComposable implements jg.o_2 {
    public final List items;
    public final List keys;
    public final TranscriptStatus itemFactory;
    public final e1.h_2 modifier;

    public ListComposable(List items, List keys, TranscriptStatus itemFactory, e1.h_2 modifier, int changed) {
        this.items = items;
        this.keys = keys;
        this.itemFactory = itemFactory;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor's changed int is not kept, and c0.k_2.c always gets 1. changedArg is
        // only cast, so a null value throws NullPointerException.
        MemoRecordingScreenKt.TranscriptList(this.items, this.keys, this.itemFactory, this.modifier, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
