/*
 * Binds a DailyStatsProvider and a click callback, together with a stored change mask, into a
 * function that renders ActivityDetailContent into a Composer.
 */
package app.health.ui;

import app.activity.DailyStatsProvider;
import s0.Composer;
import vf.Unit;

public final class ItemContent implements jg.Function2 {
    public final int changed;
    public final DailyStatsProvider item;
    public final jg.Function0 onClick;

    public ItemContent(DailyStatsProvider dailyStatsProvider, jg.Function0 function0, int i) {
        this.item = dailyStatsProvider;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored mask before it goes through c0.k_2.c. For example, a
        // stored 4 becomes 5 and a stored 0 becomes 1.
        int iC = c0.k_2.c(this.changed | 1);
        ActivityDetailScreenKt.ActivityDetailContent(this.item, this.onClick, (Composer) obj, iC);
        return Unit.a;
    }
}
