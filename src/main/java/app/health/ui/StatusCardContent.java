/*
 * Renders one CalendarPickerKt.MonthCell from the stored count, the three flags, color and
 * onClick, passing c0.k_2.c(7) as its last argument. The second call argument is unboxed but
 * otherwise unused, and the constructor's trailing int is dropped.
 */
package app.health.ui;

public final class StatusCardContent implements jg.o_2 {
    public final boolean isActive;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int count;
    public final long color;
    public final jg.a_2 onClick;

    public StatusCardContent(int count, boolean isActive, boolean isEnabled, boolean isVisible, long color, jg.a_2 onClick, int i) {
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.color = color;
        this.onClick = onClick;
        this.count = count;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(7);
        CalendarPickerKt.MonthCell(count, isActive, isEnabled, isVisible, color, onClick, composer, changed);
        return vf.s_2.a;
    }
}
