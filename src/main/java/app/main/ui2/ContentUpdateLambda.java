/*
 * Re-runs SleepScreenKt.showSummaryCard for the captured period. j() ignores changedArg, ORs 1
 * into the stored changed flags, passes them through c0.k_2.c and forwards the given composer.
 */
package app.main.ui2;

public final class ContentUpdateLambda implements jg.o_2 {
    public final app.activity.SleepPeriod period;
    public final int changed;

    public ContentUpdateLambda(app.activity.SleepPeriod period, int changed) {
        this.period = period;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        int flags = c0.k_2.c(changed | 1);
        SleepScreenKt.showSummaryCard(period, composer, flags);
        return vf.s_2.a;
    }
}
