package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores each Calendar it receives in the state; the argument goes through Intrinsics.checkNotNullParameter as "it" first.
 */
public final class CalendarSetter implements Function1 {
    public final s0.s1_2 calendarState;

    public CalendarSetter(s0.s1_2 mutableState) {
        calendarState = mutableState;
    }

    @Override
    public final Object invoke(Object p0) {
        Calendar calendar = (Calendar) p0;
        Intrinsics.checkNotNullParameter(calendar, "it");
        calendarState.setValue(calendar);
        return vf.s_2.a;
    }
}
