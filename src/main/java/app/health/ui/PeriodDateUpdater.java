/*
 * Reacts to a newly chosen Period by storing it in periodState and resetting calendarState to
 * clock.firstDayCalendar().
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.DayPointIndex;
import app.activity.Period;

public final class PeriodDateUpdater implements Function1 {
    public final DayPointIndex clock;
    public final s0.s1_2 periodState;
    public final s0.s1_2 calendarState;

    public PeriodDateUpdater(DayPointIndex dayPointIndex, s0.s1_2 periodState, s0.s1_2 calendarState) {
        this.clock = dayPointIndex;
        this.periodState = periodState;
        this.calendarState = calendarState;
    }

    @Override
    public final Object invoke(Object value) {
        Period period = (Period) value;
        Intrinsics.checkNotNullParameter(period, "it");
        // The period is stored before the calendar, and the calendar is reset on every call, even
        // when the same period is chosen again.
        this.periodState.setValue(period);
        this.calendarState.setValue(this.clock.firstDayCalendar());
        return vf.s_2.a;
    }
}
