/*
 * Captures a MonthCalendar call so the composer can run it again. invoke forwards the calendar,
 * both label functions, the previous, next and day-click callbacks, the modifier and the composer
 * to CalendarKt.MonthCalendar.
 */
package chart;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import functions.Function2;
import runtime.Composer;
import stdlib.Unit;
import ui.Modifier;
import util.ChangedFlags;

public final class MonthCalendarContent implements Function2 {
    public final Calendar calendar;
    public final Function1 monthLabel;
    public final Function1 dayOfWeekLabel;
    public final Function1 onPrevious;
    public final Function1 onNext;
    public final Function1 onDayClick;
    public final Modifier modifier;
    /**
     * Changed flags from the original call. They are kept so every re-run passes the same
     * per-argument information, with bit 1 forced on.
     */
    private final int changed;

    public MonthCalendarContent(Calendar calendar, Function1 monthLabel, Function1 dayOfWeekLabel, Function1 onPrevious, Function1 onNext, Function1 onDayClick, Modifier modifier, int changed) {
        this.calendar = calendar;
        this.monthLabel = monthLabel;
        this.dayOfWeekLabel = dayOfWeekLabel;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onDayClick = onDayClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ((Integer) flags).getClass();
        // The incoming flags are only cast. The changed value passed on is rebuilt from the captured flags.
        int changed = ChangedFlags.update(this.changed | 1);
        CalendarKt.MonthCalendar(calendar, monthLabel, dayOfWeekLabel, onPrevious, onNext, onDayClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
