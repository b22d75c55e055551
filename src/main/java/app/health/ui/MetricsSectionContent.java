/*
 * Captures a title, an item list, a Period, an item callback and a flag word, and its j method
 * forwards them with the received composer to ActivityDetailScreenKt.MetricBars.
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.activity.Period;

public final class MetricsSectionContent implements jg.o_2 {
    public final int $$changed;
    public final Period $data;
    public final Function1 $itemContent;
    public final List $items;
    public final String $title;

    public MetricsSectionContent(String str, List list, Period period, Function1 function1, int i) {
        this.$title = str;
        this.$items = list;
        this.$data = period;
        this.$itemContent = function1;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set before conversion, so 8 becomes 9; the second argument
        // must be a non-null Integer, or intValue above throws first.
        int i = c0.k_2.c(this.$$changed | 1);
        ActivityDetailScreenKt.MetricBars(this.$title, this.$items, this.$data, this.$itemContent, composer, i);
        return vf.s_2.a;
    }
}
