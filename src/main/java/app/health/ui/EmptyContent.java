/*
 * A stateless composable body that shows the metric detail screen's no-data placeholder.
 */
package app.health.ui;

public final class EmptyContent implements jg.o_2 {
    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MetricDetailScreenKt.showNoDataPlaceholder(c0.k_2.c(1), (s0.m_2) obj);
        return vf.s_2.a;
    }
}
