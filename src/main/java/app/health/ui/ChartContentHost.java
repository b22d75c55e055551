/*
 * Holds a list of values and a map of labels; each j call takes the composer from its first
 * argument and passes both, with the c0.k_2.c(1) value, to MoodComposablesKt.WeekRow.
 */
package app.health.ui;

import java.util.ArrayList;
import java.util.Map;

public final class ChartContentHost implements jg.o_2 {
    public final ArrayList values;
    public final Map labels;

    public ChartContentHost(ArrayList arrayList, Map map, int changed) {
        this.values = arrayList;
        this.labels = map;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int updateChangedFlags = c0.k_2.c(1);
        MoodComposablesKt.WeekRow(this.values, this.labels, composer, updateChangedFlags);
        return vf.s_2.a;
    }
}
