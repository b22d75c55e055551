/*
 * j forwards the stored SleepStage to SleepScreenKt.showSleepEventRow, together with its first
 * argument cast to s0.m_2.
 */
package app.main.ui2;

import app.activity.SleepStage;

public final class DayDetailBinder implements jg.o_2 {
    public final SleepStage $day;

    public DayDetailBinder(SleepStage sleepStage, int changed) {
        this.$day = sleepStage;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor drops its changed argument, so this value comes from the constant 1
        // alone.
        int updatedChanged = c0.k_2.c(1);
        SleepScreenKt.showSleepEventRow(this.$day, composer, updatedChanged);
        return vf.Unit.a;
    }
}
