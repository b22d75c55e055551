/*
 * Captures a title, a PeriodSource, a click callback and a flag word, and its j method forwards
 * them with the received composer to MetricDetailScreenKt.showMetricContent.
 */
package app.health.ui;

import app.activity.PeriodSource;

public final class ErrorStateContent implements jg.o_2 {
    public final int $$changed;
    public final PeriodSource $store;
    public final String $title;
    public final jg.a_2 $onClick;

    public ErrorStateContent(String str, PeriodSource periodSource, jg.a_2 function0, int i) {
        this.$title = str;
        this.$store = periodSource;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on, so 4 becomes 5; a second argument that is null or not an Integer has
        // already thrown at the cast and intValue above.
        int i = c0.k_2.c(this.$$changed | 1);
        MetricDetailScreenKt.showMetricContent(this.$title, this.$store, this.$onClick, composer, i);
        return vf.s_2.a;
    }
}
