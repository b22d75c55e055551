/*
 * Contract the sleep views use to read their data. It provides an anchor date, day indices,
 * per-period checks for data, sleep and completeness, labels, a marked-day test and all entry
 * dates. It also returns a per-day SleepDay or a per-period SleepPeriod, and either may be null.
 */
package app.activity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** 睡眠视图的数据源。 */
public interface SleepSource {
    @NotNull
    Calendar anchorCalendar();

    @NotNull
    List<Integer> dayIndices();

    boolean hasData(@NotNull Period period, @NotNull Calendar calendar);

    @NotNull
    String label(@NotNull Period period, @NotNull Calendar calendar);

    boolean isComplete(@NotNull Period period, @NotNull Calendar calendar);

    boolean isMarked(@NotNull Calendar calendar);

    @NotNull
    ArrayList<Calendar> allEntries();

    boolean hasSleep(@NotNull Period period, @NotNull Calendar calendar);

    @org.jetbrains.annotations.Nullable
    SleepDay summaryFor(@NotNull Calendar calendar);

    @org.jetbrains.annotations.Nullable
    SleepPeriod sleepPeriodFor(@NotNull Period period, @NotNull Calendar calendar);

    @NotNull
    default Calendar today() {
        // By default today is the anchor date, so an implementation that overrides only
        // anchorCalendar moves both; override today if the two should differ.
        return anchorCalendar();
    }
}
