/*
 * Renders only the calendar weekday header, dropping the incoming changed flags and passing flags
 * built from 1 instead.
 */
package app.health.ui;

public final class PreviewComposable implements jg.o_2 {
    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        CalendarPickerKt.WeekdayHeader(c0.k_2.c(1), composer);
        return vf.s_2.a;
    }
}
