/*
 * Holds the title, values, series, formatter and change flags for a metric card and, when invoked
 * with a composer, calls ActivityDetailScreenKt.MetricCard with them. The integer argument is read
 * but not used.
 */
package app.health.ui;

import app.activity.DayCurve;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ChartSection implements jg.o_2 {
    public final int $changed;
    public final Function1 $formatter;
    public final DayCurve $series;
    public final Map $values;
    public final String $title;

    public ChartSection(String title, Map values, DayCurve series, Function1 formatter, int changed) {
        this.$title = title;
        this.$values = values;
        this.$series = series;
        this.$formatter = formatter;
        this.$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The captured flags are ORed with 1 before c0.k_2.c and then passed to MetricCard.
        int updatedFlags = c0.k_2.c(this.$changed | 1);
        ActivityDetailScreenKt.MetricCard(this.$title, this.$values, this.$series, this.$formatter, composer, updatedFlags);
        return vf.s_2.a;
    }
}
