/*
 * Calls SleepScreenKt.showTimelineBars again with its stored SleepPeriod on the Composer it
 * receives, deriving the changed value from the stored bits.
 */
package app.main.ui2;

import app.activity.SleepPeriod;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class EmptyStateRecomposeLambda implements Function2 {
    public final int changedBits;
    public final SleepPeriod period;

    public EmptyStateRecomposeLambda(SleepPeriod sleepPeriod, int i) {
        this.period = sleepPeriod;
        this.changedBits = i;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored bits before c0.k_2.c. A stored 6 becomes 7, and a stored 7
        // stays 7.
        int changed = c0.k_2.c(this.changedBits | 1);
        SleepScreenKt.showTimelineBars(period, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
