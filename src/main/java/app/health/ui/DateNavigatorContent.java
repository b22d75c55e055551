/*
 * Forwards the stored index, calendar, select callback and content to CalendarPickerKt.DayCell. It
 * passes changed flags computed by c0.k_2.c(1) rather than the incoming argument's value.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DateNavigatorContent implements jg.o_2 {
    public final int index;
    public final Calendar calendar;
    public final Function1 onSelect;
    public final jg.o_2 content;

    public DateNavigatorContent(int index, Calendar calendar, Function1 onSelect, jg.o_2 content, int changed) {
        this.index = index;
        this.calendar = calendar;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c0.k_2.c(1);
        CalendarPickerKt.DayCell(index, calendar, onSelect, content, composer, changedFlags);
        return vf.s_2.a;
    }
}
