/*
 * Recomposition callback that replays one SleepScreenKt.showDayTimeline call with the nine values
 * captured at construction plus the current composer.
 */
package app.main.ui2;

import app.activity.SleepDay;
import chart.DistZoom;
import java.util.List;
import jg.Function0;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class FullScreenLambda implements Function2 {
    /**
     * flags and flagsCount are passed on unchanged as the third and fifth arguments of
     * showDayTimeline; flagsHash only feeds the changed value.
     */
    public final int flags;
    public final int flagsCount;
    public final int flagsHash;
    public final List items;
    public final Function1 onChange;
    public final Function0 onClose;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final SleepDay period;
    public final DistZoom summary;

    /**
     * The constructor order differs from the field order: the list comes second, and the three
     * ints arrive in positions three, five and ten.
     */
    public FullScreenLambda(SleepDay sleepDay, List list, int n, Function1 function1, int n2, Function1 function12, DistZoom distZoom, Function1 function13, Function0 function0, int n3) {
        this.period = sleepDay;
        this.items = list;
        this.flags = n;
        this.onSelect = function1;
        this.flagsCount = n2;
        this.onDismiss = function12;
        this.summary = distZoom;
        this.onChange = function13;
        this.onClose = function0;
        this.flagsHash = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // The second invoke argument is ignored. flagsHash gets its low bit set before it passes
        // through c0.k_2.c; for example 6 becomes 7.
        int changed = c0.k_2.c(this.flagsHash | 1);
        SleepScreenKt.showDayTimeline(this.period, this.items, this.flags, this.onSelect, this.flagsCount, this.onDismiss, this.summary, this.onChange, this.onClose, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
