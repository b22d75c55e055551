/*
 * On invocation, first clears the selection holder to null and then passes the captured MoodRecord
 * to onSelect, so the selection is already null while onSelect runs.
 */
package app.health.ui;

import app.records.MoodRecord;

import kotlin.jvm.functions.Function1;

public final class ClearAndNotify implements jg.a_2 {
    public final Function1 onSelect;
    public final MoodRecord item;
    public final s0.s1_2 selection;

    public ClearAndNotify(Function1 function1, MoodRecord moodRecord, s0.s1_2 mutableState2) {
        this.onSelect = function1;
        this.item = moodRecord;
        this.selection = mutableState2;
    }

    @Override
    public final Object b() {
        this.selection.setValue(null);
        this.onSelect.invoke(this.item);
        return vf.s_2.a;
    }
}
