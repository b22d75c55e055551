/*
 * Repeats MetricDetailScreenKt.showBloodPressureLegend with the stored long value and a fixed flag
 * of 1.
 */
package app.health.ui;

public final class LongValueLambda implements jg.o_2 {
    public final long millis;

    public LongValueLambda(long j, int i) {
        this.millis = j;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        MetricDetailScreenKt.showBloodPressureLegend(this.millis, (s0.m_2) composerObj, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
