/*
 * Adapts calendar-page rendering to a three-argument Kotlin function: invoke forwards to d, which
 * casts the Calendar, composer and changed flags, rejects a null calendar and calls
 * SleepScreenKt.SleepCalendarPage with the month data and day list fixed at construction plus the
 * current period.
 */
package app.main.ui2;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.s1_2;

public final class CalendarPageContent implements Function3 {
    public final app.activity.SleepSource monthData;
    public final List days;
    public final s1_2 selectedPeriod;

    public CalendarPageContent(app.activity.SleepSource monthData, List days, s1_2 selectedPeriod) {
        this.monthData = monthData;
        this.days = days;
        this.selectedPeriod = selectedPeriod;
    }

    @Override
    public final Object invoke(Object calendarArg, Object composerArg, Object changedArg) {
        return d(calendarArg, composerArg, changedArg);
    }

    public final Object d(Object calendarArg, Object composerArg, Object changedArg) {
        Calendar calendar = (Calendar) calendarArg;
        s0.m_2 composer = (s0.m_2) composerArg;
        // Example of the shift below: flags 6 become 6 << 6 = 384, which the 0x380 mask keeps
        // whole; flags 1 become 64, which the mask clears to 0.
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(calendar, "pageCal");
        // Read on every call rather than at construction, so each page uses the selection current
        // at render time.
        app.activity.Period value = (app.activity.Period) selectedPeriod.getValue();
        // Shift the page argument's changed bits into the calendar parameter slot
        SleepScreenKt.SleepCalendarPage(monthData, value, calendar, days, composer, intValue << 6 & 0x380);
        return vf.s_2.a;
    }
}
