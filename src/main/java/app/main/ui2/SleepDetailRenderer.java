/*
 * Stores the arguments of SleepScreenKt.showPeriodPage plus a changed value, and j replays the
 * call. It passes its first argument cast to s0.m_2 and c0.k_2.c applied to the stored value with
 * its lowest bit set. The second argument is only unboxed, which throws on null.
 */
package app.main.ui2;

import app.activity.Period;
import app.activity.SleepPeriod;

public final class SleepDetailRenderer implements jg.o_2 {
    public final SleepPeriod $src;
    public final Period $type;
    public final jg.a_2 $onBack;
    public final int $$changed;

    public SleepDetailRenderer(SleepPeriod sleepPeriod, Period period, jg.a_2 onBack, int changed) {
        this.$src = sleepPeriod;
        this.$type = period;
        this.$onBack = onBack;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        SleepScreenKt.showPeriodPage(this.$src, this.$type, this.$onBack, composer, updatedChanged);
        return vf.Unit.a;
    }
}
