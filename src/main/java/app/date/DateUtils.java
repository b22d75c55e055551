/*
 * Converts epoch milliseconds to UTC day keys and timestamps and back, and defines a business day
 * running from 18:00 UTC to 18:00 UTC. The static block sets utcZone first and then builds both
 * formatters on it, with the US locale. Methods that use a shared SimpleDateFormat are
 * synchronized because that class keeps mutable state while formatting or parsing.
 * formatBusinessDay maps an instant to its business-day key, and businessDayRange maps a key back
 * to its range of instants.
 */
package app.date;

import app.health2.LocalClock;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

public final class DateUtils {
    public static final TimeZone utcZone;
    public static final SimpleDateFormat dayFormat;
    public static final SimpleDateFormat dateTimeFormat;

    public static final DateUtils INSTANCE = new DateUtils();

    static {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        utcZone = timeZone;
        // utcZone must already be assigned here, since newFormat reads it to set each formatter's
        // zone.
        dayFormat = newFormat(INSTANCE, "yyyy-MM-dd");
        dateTimeFormat = newFormat(INSTANCE, "yyyy-MM-dd HH:mm:ss");
    }

    public static Calendar newUtcCalendar() {
        Calendar calendar = Calendar.getInstance(utcZone);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        return calendar;
    }

    /**
     * Clears HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (Calendar fields 11 to 14) in UTC; for
     * example 90061000 ms, one day plus 1 h 1 min 1 s, becomes 86400000.
     */
    public static long startOfDay(long epochMs) {
        Calendar calendar = newUtcCalendar();
        calendar.setTimeInMillis(epochMs);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public static SimpleDateFormat newFormat(DateUtils dateUtils, String pattern) {
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(utcZone);
        return simpleDateFormat;
    }

    public final synchronized String formatDay(long epochMs) {
        String format;
        format = dayFormat.format(new Date(epochMs));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Gives the epoch milliseconds of UTC midnight for the key; any Throwable from parsing becomes
     * a failure value that the return maps to null.
     */
    public final synchronized Long parseDay(String dateKey) {
        Object result;
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        try {
            Date date = dayFormat.parse(dateKey);
            if (date != null) {
                result = Long.valueOf(date.getTime());
            } else {
                result = null;
            }
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * From 18:00 UTC onward (hour field 11) one day is added (field 5) before formatting, so 17:59
     * keeps that day's key while 18:00 gets the next day's key.
     */
    public final String formatBusinessDay(long atMs) {
        Calendar calendar = newUtcCalendar();
        calendar.setTimeInMillis(atMs);
        if (calendar.get(11) >= 18) {
            calendar.add(5, 1);
        }
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String formatDay = formatDay(time.getTime());
        return formatDay;
    }

    /**
     * Parses the key to UTC midnight M and sets the hour to 18, giving the end E = M + 64800000;
     * the pair is (E - 86400000, E), which runs from 18:00 of the previous day to 18:00 of the
     * key's day. An unparseable key gives null.
     */
    public final synchronized Pair<Long, Long> businessDayRange(String dateKey) {
        Object parsed;
        Pair<Long, Long> range;
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        try {
            parsed = dayFormat.parse(dateKey);
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }
        Date date = (Date) (parsed instanceof Result.Failure ? null : parsed);
        if (date != null) {
            Calendar calendar = newUtcCalendar();
            calendar.setTime(date);
            calendar.set(11, 18);
            long timeInMillis = calendar.getTimeInMillis();
            range = new Pair<>(Long.valueOf(timeInMillis - 86400000), Long.valueOf(timeInMillis));
        } else {
            range = null;
        }
        return range;
    }

    public final synchronized String formatDateTime(long epochMs) {
        String format;
        format = dateTimeFormat.format(new Date(epochMs));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final long clampToEndOfDay(long epochMs) {
        // Caps the value at startOfDay of LocalClock.nowLocalMillis() plus 86399999, which is one
        // day minus 1 ms, the last millisecond of that UTC day; smaller values pass through.
        long nowLocalMillis = LocalClock.nowLocalMillis();
        return Math.min(epochMs, startOfDay(nowLocalMillis) + 86399999);
    }

    /**
     * True only when atMs exceeds lastSeen by more than 600000 ms (ten minutes); with lastSeen 0,
     * 600000 is not stale but 600001 is.
     */
    public static final boolean isStale(long atMs, long lastSeen) {
        return atMs > lastSeen + 600000;
    }
}
