/*
 * Callback whose b() puts the calendar returned by source.currentCalendar() into calendarState,
 * dropping whatever calendar that state held, then returns vf.s_2.a.
 */
package app.main.ui2;

import s0.s1_2;

public final class CalendarResetAction implements jg.a_2 {
    public final app.activity.SleepSource source;
    public final s1_2 calendarState;

    public CalendarResetAction(app.activity.SleepSource source, s1_2 calendarState) {
        this.source = source;
        this.calendarState = calendarState;
    }

    @Override
    public final Object b() {
        calendarState.setValue(source.currentCalendar());
        return vf.s_2.a;
    }
}
