/*
 * Captures the arguments of a DataChart call so the chart can be invoked again as a composable
 * lambda, forwarding the stored state, period, anchor day and day-selection callback.
 */
package app.health.ui;

import app.activity.DailyStatsProvider;
import app.activity.Period;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class CalendarContentComposable implements jg.o_2 {
    public final DailyStatsProvider state;
    public final Period config;
    public final Calendar anchor;
    public final Function1 onDaySelected;
    public final int changed;

    public CalendarContentComposable(DailyStatsProvider dailyStatsProvider, Period period, Calendar calendar, Function1 function1, int i) {
        this.state = dailyStatsProvider;
        this.config = period;
        this.anchor = calendar;
        this.onDaySelected = function1;
        this.changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags are ORed with 1 and passed through c0.k_2.c before reaching
        // DataChart. The int passed to this method is read but not used.
        ActivityDetailScreenKt.DataChart(this.state, this.config, this.anchor, this.onDaySelected, composer, c0.k_2.c(this.changed | 1));
        return vf.s_2.a;
    }
}
