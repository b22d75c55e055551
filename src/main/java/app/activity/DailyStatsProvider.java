/*
 * Answers calendar questions for daily activity statistics by delegating to a DateRangeModel built
 * from the day keys of a map of ActivityDaySnapshot values. Every calendar check and label goes
 * through that helper. statsByDay turns a calendar day into a date key, looks up the snapshot for
 * it and flattens it into named float values. The map and the helper are both fixed at
 * construction, so the checks and the lookups always work over the same set of day keys.
 */
package app.activity;

import app.health2.ActivityDaySnapshot;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

public final class DailyStatsProvider implements PeriodCalendar {
    /**
     * Holds the map passed to the constructor; it is typed as Object, so statsByDay casts it back
     * to Map before each lookup.
     */
    public final Object stats;
    public final DateRangeModel periodHelper;

    public DailyStatsProvider(Map<String, ActivityDaySnapshot> stats) {
        this.stats = stats;
        // The helper receives only the key set, so it sees which days exist but not their values.
        this.periodHelper = new DateRangeModel((Collection) stats.keySet());
    }

    @Override
    public final boolean hasData(Period period, Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        return this.periodHelper.isSamePeriod(period, calendar);
    }

    @Override
    public final String getLabel(Period period, Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        this.periodHelper.getClass();
        return DateRangeModel.formatPeriodLabel(period, calendar);
    }

    @Override
    public final boolean isValidDay(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "c");
        return this.periodHelper.isSelected(calendar);
    }

    @Override
    public final boolean isFirstInPeriod(Period period, Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        return this.periodHelper.isBeforeToday(period, calendar);
    }

    @Override
    public final boolean isLastInPeriod(Period period, Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        return this.periodHelper.isAfterRangeStart(period, calendar);
    }

    public final Calendar currentCalendar() {
        return DateRangeModel.copyCalendar(this.periodHelper.today);
    }

    public final Map<String, Float> statsByDay(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "c");
        this.periodHelper.getClass();
        // The key must be formatted the same way as the map's keys; otherwise the lookup below
        // finds nothing and the method returns null.
        String s = DateRangeModel.DateKeyUtils.formatDateKey(calendar);
        ActivityDaySnapshot snapshot = (ActivityDaySnapshot) ((Map) this.stats).get(s);
        if (snapshot != null) {
            Pair[] pairs = new Pair[5];
            Float f = (float) snapshot.getSteps();
            pairs[0] = new Pair<>("steps", f);
            Float f2 = (float) snapshot.getSportCalories();
            pairs[1] = new Pair<>("calories", f2);
            // Divides the stored meters by 1000, so 2500 becomes 2.5; duration below divides
            // seconds by 60, so 1800 becomes 30.0.
            Float f3 = snapshot.getDistanceMeters() / 1000.0f;
            pairs[2] = new Pair<>("distance", f3);
            Float f4 = snapshot.getExerciseDurationSec() / 60.0f;
            pairs[3] = new Pair<>("duration", f4);
            Float f5 = (float) snapshot.getTotalCalories();
            pairs[4] = new Pair<>("totalCalories", f5);
            // Kotlin's mapOf keeps the five entries in the order they were built above.
            return MapsKt.mapOf(pairs);
        }
        // A day with no snapshot gives null rather than an empty map, so callers must check for
        // it.
        return null;
    }
}
