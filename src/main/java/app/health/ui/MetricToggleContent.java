/*
 * Captures one day cell's number, its enabled, today and selected flags, a long kept as
 * $fadeMillis and a click callback, and its j method forwards them to CalendarPickerKt.DayCell.
 */
package app.health.ui;

public final class MetricToggleContent implements jg.o_2 {
    public final boolean $enabled;
    public final long $fadeMillis;
    public final boolean $selected;
    public final Integer $text;
    public final boolean $today;
    public final jg.a_2 $onClick;

    public MetricToggleContent(Integer text, boolean enabled, boolean today, boolean selected, long calendar, jg.a_2 function0, int i7) {
        this.$text = text;
        this.$enabled = enabled;
        this.$today = today;
        this.$selected = selected;
        this.$fadeMillis = calendar;
        this.$onClick = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are fixed at c0.k_2.c(7), not taken from a stored value; a null or
        // non-Integer second argument fails above before DayCell is reached.
        int i = c0.k_2.c(7);
        CalendarPickerKt.DayCell(this.$text, this.$enabled, this.$today, this.$selected, this.$fadeMillis, this.$onClick, composer, i);
        return vf.s_2.a;
    }
}
