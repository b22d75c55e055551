/*
 * Contract for a source of period-based calendar data. Implementations supply the checks, labels,
 * day lists and points. The default summaryFor and rangeOf return null unless overridden, and the
 * default now simply delegates to currentCalendar.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public interface PeriodSource {
    default Calendar now() {
        return currentCalendar();
    }

    /**
     * The arguments are still checked for null even though the default returns null, so null input
     * fails here as well.
     */
    default VitalDay summaryFor(Period period, Calendar cal) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(cal, "cal");
        return null;
    }

    default Pair<String, String> rangeOf(Period period, Calendar cal) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(cal, "cal");
        return null;
    }

    boolean hasData(Period period, Calendar cal);

    String periodLabel(Period period, Calendar cal);

    boolean isValidDay(Calendar cal);

    boolean isAfterPeriod(Period period, Calendar cal);

    boolean isBeforePeriod(Period period, Calendar cal);

    Calendar currentCalendar();

    List<Integer> availableDays();

    ArrayList periodKeys();

    ArrayList periodPoints(Period period, Calendar cal);

    VitalDay dayStats(Calendar cal);
}
