/*
 * Holds an item list and an item callback, and its j method hands both, with the received
 * composer, to HealthComponentsKt.MetricRows.
 */
package app.health.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListSectionContent implements jg.o_2 {
    public final Function1 $itemContent;
    public final ArrayList $items;

    public ListSectionContent(ArrayList arrayList, Function1 function1, int i) {
        this.$items = arrayList;
        this.$itemContent = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        // The flag word is always c0.k_2.c(1), with no stored flags mixed in; a second argument
        // that is not an Integer fails the cast above.
        int i = c0.k_2.c(1);
        HealthComponentsKt.MetricRows(this.$items, this.$itemContent, composer, i);
        return vf.s_2.a;
    }
}
