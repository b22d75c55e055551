package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Matches on the same instant in milliseconds, so a different time zone on either side does not
 * matter.
 */
public final class CalendarMatcher implements Function1 {
    public final Calendar $b;

    public CalendarMatcher(Calendar calendar) {
        this.$b = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar it = (Calendar) obj;
        kg.n_2.e(it, "it");
        Calendar calendar = this.$b;
        kg.n_2.e(calendar, "b");
        return it.getTimeInMillis() == calendar.getTimeInMillis();
    }
}
