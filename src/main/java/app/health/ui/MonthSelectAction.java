/*
 * A no-argument action that calls the captured two-argument callback with Period.MONTH and the
 * captured Calendar, then returns vf.s_2.a.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.Period;

public final class MonthSelectAction implements jg.a_2 {
    final /* synthetic */ jg.o_2 $callback;
    final /* synthetic */ Calendar $date;

    public MonthSelectAction(jg.o_2 callback, Calendar calendar) {
        this.$callback = callback;
        this.$date = calendar;
    }

    @Override
    public final Object b() {
        Calendar calendar = this.$date;
        Period period = Period.MONTH;
        // The period is always MONTH, so only the date differs from one instance to another.
        this.$callback.j(period, calendar);
        return vf.s_2.a;
    }
}
