/*
 * A composable body that renders a stored list through MetricDetailScreenKt.showStatsRow; the int
 * constructor argument is dropped.
 */
package app.health.ui;

import java.util.List;

public final class ListContent3 implements jg.o_2 {
    public final List items;

    public ListContent3(int i, List list) {
        this.items = list;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        MetricDetailScreenKt.showStatsRow(items, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
