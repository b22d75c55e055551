/*
 * Holds a metric name, an option list, a click callback and a flag word, and its j method hands
 * all four, with the composer it receives, to StatusDetailScreenKt.StatusDetailHost.
 */
package app.health.ui;

import java.util.List;

public final class ActionRowContent implements jg.o_2 {
    public final int $$changed;
    public final String $metric;
    public final jg.a_2 $onMetricClick;
    public final List $options;

    public ActionRowContent(String str, List list, jg.a_2 function0, int i) {
        this.$metric = str;
        this.$options = list;
        this.$onMetricClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before conversion, so a stored 6 becomes 7 and an odd value stays the same;
        // a null second argument has already failed at getClass above.
        int i = c0.k_2.c(this.$$changed | 1);
        StatusDetailScreenKt.StatusDetailHost(this.$metric, this.$options, this.$onMetricClick, composer, i);
        return vf.s_2.a;
    }
}
