/*
 * Restart lambda that calls ActivityMetricTile again with the captured value, label, unit and
 * modifier. It passes flags computed from 1 and returns the unit value.
 */
package app.health.ui;

public final class HeaderLabel implements jg.o_2 {
    public final String value;
    public final String label;
    public final String unit;
    public final e1.h_2 modifier;

    public HeaderLabel(String value, String label, String unit, e1.h_2 modifier, int changed) {
        this.value = value;
        this.label = label;
        this.unit = unit;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composer, Object changedFlags) {
        s0.m_2 composerRef = (s0.m_2) composer;
        ((Integer) changedFlags).getClass();
        int updatedFlags = c0.k_2.c(1);
        ActivityMetricsUi.ActivityMetricTile(value, label, unit, modifier, composerRef, updatedFlags);
        return vf.s_2.a;
    }
}
