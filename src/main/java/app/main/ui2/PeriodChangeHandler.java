/*
 * Handles a newly chosen Period. invoke() casts its argument to Period and stores it in
 * periodState, then resets calendarState to source.currentCalendar(). A period switch therefore
 * starts from the source's current calendar rather than the calendar shown before.
 */
package app.main.ui2;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import s0.s1_2;

public final class PeriodChangeHandler implements Function1 {
    public final app.activity.SleepSource source;
    public final s1_2 periodState;
    public final s1_2 calendarState;

    public PeriodChangeHandler(app.activity.SleepSource source, s1_2 periodState, s1_2 calendarState) {
        this.source = source;
        this.periodState = periodState;
        this.calendarState = calendarState;
    }

    @Override
    public final Object invoke(Object value) {
        app.activity.Period period = (app.activity.Period) value;
        periodState.setValue(period);
        Calendar calendar = source.currentCalendar();
        calendarState.setValue(calendar);
        return vf.s_2.a;
    }
}
