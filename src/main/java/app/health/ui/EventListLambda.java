/*
 * Repeats a MoodComposablesKt.WeekRow call with the stored list and map. Whatever changed value
 * arrives, it passes a fixed flag of 1 through c0.k_2.c.
 */
package app.health.ui;

import java.util.ArrayList;
import java.util.Map;

public final class EventListLambda implements jg.o_2 {
    public final ArrayList entries;
    public final Map entryMap;

    public EventListLambda(ArrayList arrayList, Map map, int i) {
        this.entries = arrayList;
        this.entryMap = map;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        int i = c0.k_2.c(1);
        MoodComposablesKt.WeekRow(this.entries, this.entryMap, (s0.m_2) composerObj, i);
        return vf.s_2.a;
    }
}
