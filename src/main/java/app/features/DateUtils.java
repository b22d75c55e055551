/*
 * Formats and parses epoch milliseconds as UTC calendar days and clock times, and reduces a list
 * of numbers to average, maximum and minimum. All formatting and parsing go through the shared
 * utcZone, so a day key from formatDate parses back to that day's UTC midnight whatever the device
 * zone is. Both stats methods return null for an empty list, which callers must check before
 * reading fields.
 */
package app.features;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import numbers.HashCombiner;

import app.util.CollectionUtils;

import b4.IntAppender;

import textend.StringFinisher;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();
    /**
     * Resolved once at class load; every formatter in this class is pinned to it instead of the
     * default zone.
     */
    public static final TimeZone utcZone;

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        utcZone = timeZone;
    }

    public static String formatDate(long millis) {
        // A fresh formatter per call keeps threads from sharing SimpleDateFormat state; millis 0
        // and 86,399,999 give the same key because both fall in the first UTC day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(utcZone);
        String format = simpleDateFormat.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    // Returns null when the key cannot be parsed as a yyyy-MM-dd date.
    public static Long parseDate(String dateKey) {
        Object parsed;
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        // Any exception from parse is caught and wrapped as a Result failure, which the check
        // below turns into null; parse reads from the start of the string, so text after a valid
        // date does not make it fail.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            simpleDateFormat.setTimeZone(utcZone);
            Date parse = simpleDateFormat.parse(dateKey);
            // A successful parse lands on UTC midnight, so the result is a multiple of 86,400,000.
            parsed = parse != null ? Long.valueOf(parse.getTime()) : null;
        } catch (Throwable throwable) {
            parsed = ResultKt.createFailure(throwable);
        }
        if (parsed instanceof Result.Failure) {
            return null;
        }
        return (Long) parsed;
    }

    public static FloatStats floatStats(List arrayList) {
        // An empty list returns null before any division by its size.
        if (arrayList.isEmpty()) {
            return null;
        }
        Iterator it = arrayList.iterator();
        double sum = 0.0d;
        while (it.hasNext()) {
            // Each element is read as a float and added into a double sum.
            sum += ((Number) it.next()).floatValue();
        }
        double size = sum / arrayList.size();
        double maxFloat = CollectionUtils.maxFloat(arrayList);
        double minFloat = CollectionUtils.minFloat(arrayList);
        // avg, max and min are each rounded to one decimal by Math.round(x * 10) / 10; for 1.0,
        // 2.0 and 2.5 the sum is 5.5, the mean 1.8333, and round(18.333) = 18 gives 1.8.
        return new FloatStats(Math.round(size * 10.0d) / 10.0d, Math.round(maxFloat * 10.0d) / 10.0d, Math.round(minFloat * 10.0d) / 10.0d);
    }

    public static String formatTime(long millis) {
        // 24-hour HH:mm in UTC with the day dropped, so 3,600,000 ms and 90,000,000 ms both give
        // 01:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        simpleDateFormat.setTimeZone(utcZone);
        String format = simpleDateFormat.format(new Date(millis));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static IntStats intStats(List arrayList) {
        if (arrayList.isEmpty()) {
            return null;
        }
        // Integer division truncates the mean: for 1, 2 and 4 the sum 7 divided by 3 gives 2.
        int sumInt = CollectionUtils.sumInt(arrayList) / arrayList.size();
        int intValue = ((Number) CollectionUtils.maxValue(arrayList)).intValue();
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // The minimum comes from a linear compareTo scan that replaces the candidate only on a
        // strictly smaller element, so the first of equal values is kept.
        Comparable comparable = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable comparable2 = (Comparable) it.next();
            if (comparable.compareTo(comparable2) > 0) {
                comparable = comparable2;
            }
        }
        return new IntStats(sumInt, intValue, ((Number) comparable).intValue());
    }

    public static final class FloatStats {
        public final double avg;
        public final double max;
        public final double min;

        public FloatStats(double avg, double max, double min) {
            this.avg = avg;
            this.max = max;
            this.min = min;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FloatStats)) {
                return false;
            }
            FloatStats floatStats = (FloatStats) o;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
            return Double.compare(this.avg, floatStats.avg) == 0 && Double.compare(this.max, floatStats.max) == 0 && Double.compare(this.min, floatStats.min) == 0;
        }

        @Override
        public int hashCode() {
            int hashCode = Double.hashCode(this.avg) * 31;
            // Folds avg, then max, then min with multiplier 31, matching the fields compared in
            // equals.
            return Double.hashCode(this.min) + ((Double.hashCode(this.max) + hashCode) * 31);
        }

        @Override
        public String toString() {
            return "FloatStats(avg=" + this.avg + ", max=" + this.max + ", min=" + this.min + ")";
        }
    }

    public static final class IntStats {
        public final int avg;
        public final int max;
        public final int min;

        public IntStats(int avg, int max, int min) {
            this.avg = avg;
            this.max = max;
            this.min = min;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IntStats)) {
                return false;
            }
            IntStats intStats = (IntStats) o;
            // Plain int comparison of all three fields; no rounding is involved because the values
            // are already whole.
            return this.avg == intStats.avg && this.max == intStats.max && this.min == intStats.min;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.min) + HashCombiner.combine(this.max, Integer.hashCode(this.avg) * 31, 31);
        }

        @Override
        public String toString() {
            return StringFinisher.finish(IntAppender.start("IntStats(avg=", this.avg, ", max=", this.max, ", min="), this.min, ")");
        }
    }
}
