/*
 * Restart lambda that calls showMetricContent again with the captured label, model and click
 * handler, and returns the unit value.
 */
package app.health.ui;

public final class DeferredComposable implements jg.o_2 {
    public final String label;
    public final app.activity.PeriodSource model;
    public final jg.a_2 onClick;
    public final int changed;

    public DeferredComposable(String label, app.activity.PeriodSource model, jg.a_2 onClick, int changed) {
        this.label = label;
        this.model = model;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedFlags) {
        s0.m_2 composerRef = (s0.m_2) composer;
        ((Integer) changedFlags).intValue();
        // OR-ing 1 into the captured flags keeps the caller's original bits and always sets bit 0
        // before the flags go through c0.k_2.c.
        int updatedFlags = c0.k_2.c(changed | 1);
        MetricDetailScreenKt.showMetricContent(label, model, onClick, composerRef, updatedFlags);
        return vf.s_2.a;
    }
}
