/*
 * Captures every argument of StatusDetailScreenKt.StatusDetailContent and replays the call with
 * the composer it is invoked with, so the same content can be composed again with identical
 * inputs.
 */
package app.health.ui;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.activity.Period;
import app.activity.StatusDetailModel;

public final class CycleDetailScreen implements functions.Function2 {
    public final String title;
    public final StatusDetailModel type;
    public final List entries;
    public final Period date;
    public final Calendar calendar;
    public final long timeMillis;
    /**
     * Passed to the callee as its own argument; it is separate from changedFlags.
     */
    public final int flags;
    public final functions.Function0 onAction;
    public final Function1 onSelect;
    public final int changedFlags;

    public CycleDetailScreen(String title, StatusDetailModel type, List entries, Period date, Calendar calendar, long timeMillis, int flags, functions.Function0 onAction, Function1 onSelect, int changedFlags) {
        this.title = title;
        this.type = type;
        this.entries = entries;
        this.date = date;
        this.calendar = calendar;
        this.timeMillis = timeMillis;
        this.flags = flags;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // Sets the lowest bit of the captured flags before passing them through
        // updateChangedFlags; the incoming Integer is only checked for null.
        int changed = helpers.ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        StatusDetailScreenKt.StatusDetailContent(title, type, entries, date, calendar, timeMillis, flags, onAction, onSelect, composer, changed);
        return core.Unit.INSTANCE;
    }
}
