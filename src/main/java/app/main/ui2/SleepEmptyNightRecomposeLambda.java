/*
 * Calls SleepScreenKt.showNoteSection again with its stored SleepDay on the Composer it receives,
 * deriving the changed value from the stored bits.
 */
package app.main.ui2;

import app.activity.SleepDay;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class SleepEmptyNightRecomposeLambda implements Function2 {
    public final int changedBits;
    public final SleepDay day;

    public SleepEmptyNightRecomposeLambda(SleepDay sleepDay, int i) {
        this.day = sleepDay;
        this.changedBits = i;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored bits before c0.k_2.c, so a stored 4 becomes 5.
        int changed = c0.k_2.c(this.changedBits | 1);
        SleepScreenKt.showNoteSection(this.day, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
