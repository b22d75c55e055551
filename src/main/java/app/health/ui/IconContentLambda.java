/*
 * Repeats MetricDetailScreenKt.showBatteryValue with the stored Integer, null included, and a
 * fixed flag of 1.
 */
package app.health.ui;

public final class IconContentLambda implements jg.o_2 {
    public final Integer icon;

    public IconContentLambda(int changed, Integer num) {
        this.icon = num;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        MetricDetailScreenKt.showBatteryValue(this.icon, (s0.m_2) composerObj, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
