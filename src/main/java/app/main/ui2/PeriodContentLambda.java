/*
 * Recomposition callback that replays SleepScreenKt.showCalendar with the stored source, the two
 * booleans, the click action and the list.
 */
package app.main.ui2;

import app.activity.SleepSource;
import java.util.List;
import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class PeriodContentLambda implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final List items;
    public final Function0 onClick;
    public final SleepSource period;
    public final boolean visible;

    /**
     * The second constructor argument becomes enabled and the third becomes visible, and both are
     * passed on in that same order.
     */
    public PeriodContentLambda(SleepSource sleepSource, boolean bl, boolean bl2, Function0 function0, List list, int n) {
        this.period = sleepSource;
        this.enabled = bl;
        this.visible = bl2;
        this.onClick = function0;
        this.items = list;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // The low bit of flags is set before use, so 0 becomes 1; the incoming Integer plays no
        // part.
        int changed = c0.k_2.c(this.flags | 1);
        SleepScreenKt.showCalendar(this.period, this.enabled, this.visible, this.onClick, this.items, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
