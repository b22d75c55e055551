/*
 * Indexes derived samples by calendar day and answers calendar-picker questions through the
 * CalendarRule interface. The constructor formats each sample's timestamp as a yyyy-MM-dd key in
 * UTC, keeps one sample per key in a LinkedHashMap, and hands the key set to a DateRangeModel.
 * Each CalendarRule method checks its arguments for null and then delegates to that model.
 */
package app.activity;

import app.health2.DerivedSample;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DayPointIndex implements CalendarRule {
    public static final List<String> HOUR_MARKS;
    public final SimpleDateFormat dateFormat;
    public final DateRangeModel dayKeys;
    public final LinkedHashMap<String, DerivedSample> recordsByDate;
    public final String statusKey;
    public final SimpleDateFormat timeFormat;

    static {
        // Hour axis labels at six-hour steps: i from 0 to 4 gives 0, 6, 12, 18 and 24.
        String[] elements = new String[5];
        for (int i = 0; i < 5; i++) {
            int i2 = i * 6;
            elements[i] = i2 == 0 ? "0" : i2 == 24 ? "24" : String.valueOf(i2);
        }
        HOUR_MARKS = ArraysKt.toList(elements);
    }

    public DayPointIndex(String statusKey, String unit, List records, List dayPoints) {
        Intrinsics.checkNotNullParameter(statusKey, "statusKey");
        Intrinsics.checkNotNullParameter(dayPoints, "dayPoints");
        this.statusKey = statusKey;
        // Both formatters use Locale.US and UTC, so a key depends only on the timestamp; a sample
        // at 23:30 local time in a zone behind UTC falls on the next day's key.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = simpleDateFormat;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.US);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timeFormat = simpleDateFormat2;
        // Presizes the map from the record count (10 when records is not a Collection), never
        // below 16 buckets.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(records, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity, 0.75f);
        // Records keyed by their UTC calendar day.
        for (Object obj : records) {
            // put overwrites an earlier sample for the same day, so the last one per day wins
            // while that day keeps its first insertion position.
            linkedHashMap.put(simpleDateFormat.format(new Date(((DerivedSample) obj).getTimestamp())), obj);
        }
        this.recordsByDate = linkedHashMap;
        this.dayKeys = new DateRangeModel((Collection) linkedHashMap.keySet());
        // Any statusKey other than recovery or relax falls through to the mood bands.
        if (statusKey.equals("recovery")) {
            StatusBands.recoveryBands();
        } else if (statusKey.equals("relax")) {
            StatusBands.relaxBands();
        } else {
            StatusBands.moodBands();
        }
    }

    @Override
    public final String labelFor(Period period, Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        return DateRangeModel.formatPeriodLabel(period, c);
    }

    @Override
    public final boolean isVisible(Period period, Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        return this.dayKeys.isAfterRangeStart(period, c);
    }

    @Override
    public final boolean isEnabled(Period period, Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        return this.dayKeys.isBeforeToday(period, c);
    }

    @Override
    public final boolean isActiveOn(Period period, Calendar c) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(c, "c");
        return this.dayKeys.isSamePeriod(period, c);
    }

    @Override
    public final boolean isBoundary(Calendar c) {
        Intrinsics.checkNotNullParameter(c, "c");
        return this.dayKeys.isSelected(c);
    }

    public final Calendar firstDayCalendar() {
        // Derived from the model's today field through DateRangeModel.copyCalendar.
        return DateRangeModel.copyCalendar(this.dayKeys.today);
    }
}
