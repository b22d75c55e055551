/*
 * Carries a start date, an end date, a Period, a selection callback and a rule function so that j
 * can pass them, with the composer, to CalendarPickerKt.MonthGrid.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import app.activity.Period;

public final class RangeSheetContent implements jg.o_2 {
    final /* synthetic */ Calendar $end;
    final /* synthetic */ Function1 $onSelected;
    final /* synthetic */ Period $range;
    final /* synthetic */ Calendar $start;
    final /* synthetic */ jg.o_2 $this_CalendarRuleGrid;

    /**
     * The calendars map as first to start and third to end; the last int is not stored, and the
     * flags sent to MonthGrid are fixed at c0.k_2.c(1).
     */
    public RangeSheetContent(Calendar calendar, Period period, Calendar calendar2, Function1 function1, jg.o_2 rule, int i) {
        this.$start = calendar;
        this.$range = period;
        this.$end = calendar2;
        this.$onSelected = function1;
        this.$this_CalendarRuleGrid = rule;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // MonthGrid receives the values in constructor order (start, range, end, callback, rule),
        // not in the order in which the fields are declared.
        CalendarPickerKt.MonthGrid(this.$start, this.$range, this.$end, this.$onSelected, this.$this_CalendarRuleGrid, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
