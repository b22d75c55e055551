/*
 * When invoked with a composer, passes the captured content action to
 * MetricDetailScreenKt.showBodyBatteryDetail.
 */
package app.health.ui;

public final class ScreenContent implements jg.o_2 {
    public final jg.a_2 $content;
    public final int $changed;

    public ScreenContent(int changed, jg.a_2 content) {
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The captured flags are ORed with 1 before c0.k_2.c and then passed on, while the integer
        // argument is read but not used.
        int updatedFlags = c0.k_2.c(this.$changed | 1);
        MetricDetailScreenKt.showBodyBatteryDetail(this.$content, composer, updatedFlags);
        return vf.s_2.a;
    }
}
