/*
 * Re-runs SleepScreenKt.showRangeHeader with the captured period and rangePeriod. j() ignores
 * changedArg; instead it ORs 1 into the stored changed flags and passes the result through
 * c0.k_2.c before handing it on with the composer.
 */
package app.main.ui2;

public final class HeaderUpdateLambda implements jg.o_2 {
    public final app.activity.SleepPeriod period;
    public final app.activity.Period rangePeriod;
    public final int changed;

    public HeaderUpdateLambda(app.activity.SleepPeriod period, app.activity.Period rangePeriod, int changed) {
        this.period = period;
        this.rangePeriod = rangePeriod;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        int flags = c0.k_2.c(changed | 1);
        SleepScreenKt.showRangeHeader(period, rangePeriod, composer, flags);
        return vf.s_2.a;
    }
}
