/*
 * Tests whether a given Calendar is the same instant as the Calendar captured at construction,
 * returning a Boolean so it can serve as a one-argument predicate.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarMatcher implements Function1 {
    public final Calendar $b;

    public CalendarMatcher(Calendar calendar) {
        this.$b = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar it = (Calendar) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Calendar calendar = this.$b;
        Intrinsics.checkNotNullParameter(calendar, "b");
        // Compares epoch milliseconds, so equal instants in different time zones still match.
        return it.getTimeInMillis() == calendar.getTimeInMillis();
    }
}
