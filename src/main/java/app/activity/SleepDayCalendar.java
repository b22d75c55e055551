/*
 * Serves the sleep page's calendar as a PeriodSource with no records behind it, using one shared
 * instance and one DateRangeModel built from an empty set. Day and period checks return false,
 * summaries return null, and point lists are filled with nulls. Today, the years and the months
 * come from the shared helper, so every caller sees the same calendar state.
 */
package app.activity;

import app.cache.activity.MxStrings;
import com.oblanex.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * [中文] class SleepDayCalendar：睡眠页的 PeriodSource 实现，各期间均无记录数据。
 */
public final class SleepDayCalendar implements PeriodSource {

    public static final SleepDayCalendar INSTANCE = new SleepDayCalendar();

    public static final DateRangeModel calendarHelper = new DateRangeModel(SetsKt.emptySet());

    @Override
    public boolean hasData(final Period period, final Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        // The answer comes from the helper's isSamePeriod for period and c, not from any stored
        // record.
        return calendarHelper.isSamePeriod(period, c);
    }

    @Override
    public boolean isValidDay(final Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "c");
        return false;
    }

    @Override
    public boolean isAfterPeriod(final Period period, final Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        return false;
    }

    @Override
    public boolean isBeforePeriod(final Period period, final Calendar calendar) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(calendar, "c");
        return false;
    }

    @Override
    public Calendar currentCalendar() {
        return DateRangeModel.copyCalendar(calendarHelper.today);
    }

    @Override
    public List<Integer> availableDays() {
        // availableDays hands out the helper's getYears list, and periodKeys hands out getMonths,
        // both as the helper returns them.
        return calendarHelper.getYears();
    }

    @Override
    public ArrayList periodKeys() {
        return calendarHelper.getMonths();
    }

    @Override
    public String periodLabel(final Period period, final Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        return DateRangeModel.formatPeriodLabel(period, c);
    }

    @Override
    public Calendar now() {
        return this.currentCalendar();
    }

    @Override
    public VitalDay summaryFor(final Period period, final Calendar calendar) {
        // The interface default is still called, but its result is dropped and null is returned.
        PeriodSource.super.summaryFor(period, calendar);
        return null;
    }

    @Override
    public ArrayList periodPoints(final Period period, final Calendar cal) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(cal, "cal");
        // i is shared by both loops below; it starts at 0, and only one branch runs.
        int i = 0;
        // A week always gets seven null points. Any other period gets one null per entry of
        // getMonthDays(cal), so a 30-entry month list gives 30 nulls.
        if (period == Period.WEEK) {
            ArrayList list = new ArrayList<>(7);
            for (; i < 7; i++) {
                list.add(null);
            }
            return list;
        }
        int size = CalendarUtils.getMonthDays(cal).size();
        ArrayList list = new ArrayList<>(size);
        for (; i < size; i++) {
            list.add(null);
        }
        return list;
    }

    @Override
    public kotlin.Pair<String, String> rangeOf(final Period period, final Calendar cal) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(cal, "cal");
        // Shows -- as the first part and the no-record text as the second, whatever the period.
        return new kotlin.Pair<String, String>("--", MxStrings.getString2(R.string.main_detail_no_record));
    }

    @Override
    public VitalDay dayStats(final Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "cal");
        return null;
    }
}
