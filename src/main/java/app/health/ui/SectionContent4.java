/*
 * Lambda2 that calls ActivityDetailContent with the stored DailyStatsProvider and click action,
 * using the composer from its first argument. The flags are the stored flags with the lowest bit
 * set (4 becomes 5), passed through ChangedFlags.update. The second argument is not read.
 */
package app.health.ui;

import app.activity.DailyStatsProvider;
import kotlin.Unit;
import lambdas.Lambda0;
import lambdas.Lambda2;
import runtime.Composer;
import ui.util.ChangedFlags;

public final class SectionContent4 implements Lambda2 {
    public final DailyStatsProvider cycle;
    public final Lambda0 onClick;
    public final int flags;

    public SectionContent4(DailyStatsProvider dailyStatsProvider, Lambda0 function0, int i) {
        this.cycle = dailyStatsProvider;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ChangedFlags.update(this.flags | 1);
        ActivityDetailScreenKt.ActivityDetailContent(this.cycle, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
