/*
 * Recomposition callback that replays SleepScreenKt.showSleepContent with the stored source,
 * period, calendar and list.
 */
package app.main.ui2;

import app.activity.Period;
import app.activity.SleepSource;
import java.util.Calendar;
import java.util.List;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class ScreenLambda implements Function2 {
    public final Calendar calendar;
    /**
     * Holds the Period given at construction, which is passed second to showSleepContent.
     */
    public final Period calendarPicker;
    public final int flags;
    public final List items;
    public final SleepSource period;

    public ScreenLambda(SleepSource sleepSource, Period period, Calendar calendar, List list, int n) {
        this.period = sleepSource;
        this.calendarPicker = period;
        this.calendar = calendar;
        this.items = list;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // flags gets its low bit set, so 2 becomes 3; the incoming Integer is unused.
        int changed = c0.k_2.c(this.flags | 1);
        SleepScreenKt.showSleepContent(this.period, this.calendarPicker, this.calendar, this.items, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
