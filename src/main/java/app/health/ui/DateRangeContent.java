/*
 * Holds every DatePager argument, so that DatePager can be called again with the same period, date
 * range, content, selection callback, modifier, colors lambda and change bits.
 */
package app.health.ui;

import app.activity.Period;
import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class DateRangeContent implements jg.o_2 {
    public final a1.a_2 colors;
    public final jg.o_2 content;
    public final Calendar endDate;
    public final e1.h_2 modifier;
    public final Function1 onDateSelected;
    public final Period state;
    public final Calendar startDate;
    /**
     * The caller's change bits; j forwards them with bit 0 set, so for example 6 becomes 7 before
     * c0.k_2.c.
     */
    public final int changedBits;

    public DateRangeContent(Period period, Calendar calendar, Calendar calendar2, jg.o_2 function2, Function1 function1, e1.h_2 modifier, a1.a_2 composableLambda, int i) {
        this.state = period;
        this.startDate = calendar;
        this.endDate = calendar2;
        this.content = function2;
        this.onDateSelected = function1;
        this.modifier = modifier;
        this.colors = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The second argument of j is never read; only the stored bits reach DatePager.
        DatePagerKt.DatePager(this.state, this.startDate, this.endDate, this.content, this.onDateSelected, this.modifier, this.colors, (s0.m_2) obj, c0.k_2.c(this.changedBits | 1));
        return vf.s_2.a;
    }
}
