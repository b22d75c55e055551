/*
 * j calls SleepScreenKt.showInfoCard with the stored SleepDay and callback, its first argument
 * cast to s0.m_2, and the stored changed value with its lowest bit set.
 */
package app.main.ui2;

import app.activity.SleepDay;

public final class SleepInsightsHost implements jg.o_2 {
    public final SleepDay $src;
    public final jg.a_2 $onBack;
    public final int $$changed;

    public SleepInsightsHost(SleepDay sleepDay, jg.a_2 onBack, int changed) {
        this.$src = sleepDay;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        SleepScreenKt.showInfoCard(this.$src, this.$onBack, composer, updatedChanged);
        return vf.Unit.a;
    }
}
