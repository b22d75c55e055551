/*
 * Forwards the record list and the record click callback to MoodComposablesKt.MoodRecordList, with
 * changed flags from c0.k_2.c(1).
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContent2 implements jg.o_2 {
    public final List records;
    public final Function1 onRecordClick;

    public ListContent2(int changed, List records, Function1 onRecordClick) {
        this.records = records;
        this.onRecordClick = onRecordClick;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c0.k_2.c(1);
        MoodComposablesKt.MoodRecordList(records, onRecordClick, composer, changedFlags);
        return vf.s_2.a;
    }
}
