/*
 * Wraps one call of SleepScreenKt.SleepSummaryCard with the summary, period, action and flags
 * captured at construction; j unboxes its changed argument but otherwise does not use it.
 */
package app.main.ui2;

public final class SleepSummaryScreen implements jg.o_2 {
    public final app.activity.SleepPeriod summary;
    public final app.activity.Period period;
    public final jg.a_2 onAction;
    public final int changedFlags;

    public SleepSummaryScreen(app.activity.SleepPeriod summary, app.activity.Period period, jg.a_2 onAction, int changedFlags) {
        this.summary = summary;
        this.period = period;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // Example: captured flags 6 become 7 before c0.k_2.c converts them.
        int flags = c0.k_2.c(changedFlags | 1);
        SleepScreenKt.SleepSummaryCard(summary, period, onAction, composer, flags);
        return vf.s_2.a;
    }
}
