/*
 * Models a date range over yyyy-MM-dd keys for day, week and month views. The constructor drops
 * keys after today by string comparison, which follows date order since keys are fixed-width and
 * zero-padded, and takes the earliest and latest keys as the range. The predicates compare a day
 * with today or the range start per Period, via weekStart for weeks and monthIndex for months.
 * DateKeyUtils converts keys to and from local-midnight Calendars; the companion formats period
 * labels through createDateFormat.
 */
package app.activity

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateRangeModel(keys: Collection<String>) {
    @JvmField val today: Calendar = DateKeyUtils.getToday()
    // 只保留不晚于今天的日期 key
    val dateKeys: HashSet<String> = HashSet<String>().also { s ->
        keys.forEach { if (it <= DateKeyUtils.formatDateKey(today)) s.add(it) }
    }
    /**
     * The smallest and largest keys are the earliest and latest dates; with no keys left both ends
     * fall back to today.
     */
    val rangeStart: Calendar = dateKeys.minOrNull()?.let { DateKeyUtils.parseDateKey(it) } ?: DateKeyUtils.getToday()
    val rangeEnd: Calendar = dateKeys.maxOrNull()?.let { DateKeyUtils.parseDateKey(it) } ?: today.cloneCalendar()

    // 生成从 rangeStart.year 到 today.year 的所有年份
    fun getYears(): List<Int> = (rangeStart.get(Calendar.YEAR)..today.get(Calendar.YEAR)).toList()

    // 生成从 rangeStart 到 today 的所有月份（含 rangeStart 所在月，含 today 所在月）
    fun getMonths(): ArrayList<Calendar> {
        val startYear = rangeStart.get(Calendar.YEAR)
        val startMonth = rangeStart.get(Calendar.MONTH)
        val startMonthFirst = Calendar.getInstance().apply { clear(); set(startYear, startMonth, 1) }
        // monthIndex counts months from year zero, so December of one year and January of the next
        // differ by 1; the loop walks from the start month's first day through today's month,
        // giving at least one entry.
        val activeMonthIndex = monthIndex(today)
        val result = ArrayList<Calendar>()
        var cur = startMonthFirst
        while (monthIndex(cur) <= activeMonthIndex) {
            result.add(cur.cloneCalendar())
            // Advance a clone so the Calendar already added to result is not mutated.
            cur = cur.cloneCalendar().apply { add(Calendar.MONTH, 1) }
        }
        return result
    }

    fun isBeforeToday(mode: Period, day: Calendar): Boolean = when (mode) {
        // Exact millisecond comparison holds for days at local midnight, as parseDateKey, getToday
        // and getMonthDays produce.
        Period.DAY -> day.timeInMillis < today.timeInMillis
        Period.WEEK -> day.weekStart().timeInMillis < today.weekStart().timeInMillis
        Period.MONTH -> monthIndex(day) < monthIndex(today)
    }

    fun isAfterRangeStart(mode: Period, day: Calendar): Boolean = when (mode) {
        Period.DAY -> day.timeInMillis > rangeStart.timeInMillis
        Period.WEEK -> day.weekStart().timeInMillis > rangeStart.weekStart().timeInMillis
        Period.MONTH -> monthIndex(day) > monthIndex(rangeStart)
    }

    fun isSelected(day: Calendar): Boolean = dateKeys.contains(DateKeyUtils.formatDateKey(day))

    fun isSamePeriod(mode: Period, day: Calendar): Boolean = when (mode) {
        Period.DAY -> day.timeInMillis == today.timeInMillis
        Period.WEEK -> day.weekStart().timeInMillis == today.weekStart().timeInMillis
        Period.MONTH -> monthIndex(day) == monthIndex(today)
    }

    // ---- 日期工厂 ----

    object DateKeyUtils {
        @JvmStatic fun formatDateKey(date: Calendar) = String.format(Locale.US, "%04d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
        @JvmStatic fun parseDateKey(dateKey: String): Calendar {
            val parts = dateKey.split("-")
            // Key months are 1-based and Calendar months 0-based; fewer than three parts or a
            // non-number throws, and the lenient Calendar rolls an out-of-range day into the next
            // month.
            val (year, mon, day) = parts.take(3).map { it.toInt() }
            val s = Calendar.getInstance()
            s.clear()
            s.set(year, mon - 1, day)
            return s
        }
        @JvmStatic fun getToday(): Calendar {
            val now = Calendar.getInstance()
            val year = now.get(Calendar.YEAR)
            val mon = now.get(Calendar.MONTH)
            val day = now.get(Calendar.DAY_OF_MONTH)
            val today = Calendar.getInstance()
            // clear() drops the time, giving local midnight of the current date.
            today.clear()
            today.set(year, mon, day)
            return today
        }
        @JvmStatic fun getRecentRange(): Pair<String, String> {
            val today = getToday()
            val past = today.clone() as Calendar
            // Going back 34 days keeps both ends inclusive, 35 days of keys.
            past.add(Calendar.DAY_OF_MONTH, -34)
            return Pair(formatDateKey(past), formatDateKey(today))
        }
        @JvmStatic fun getTodayMillisRange(): Pair<Long, Long> {
            val today = getToday()
            val base = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            base.clear()
            base.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
            // Today's local date is taken as a UTC day and dayEnd is its last millisecond.
            // 3,023,999,999 is 35×86,400,000−1, so startTs is UTC midnight 34 days earlier, 35
            // days inclusive like getRecentRange.
            val dayEnd = base.timeInMillis + 86_400_000L - 1L
            val startTs = dayEnd - 3_023_999_999L  // 向前 35 天
            return Pair(startTs, dayEnd)
        }
    }


    companion object {
                /**
                 * JvmName gives Java callers the name copyCalendar.
                 */
                @JvmStatic @JvmName("copyCalendar") fun Calendar.cloneCalendar(): Calendar = clone() as Calendar
                @JvmStatic fun Calendar.toDateKey(): String = DateKeyUtils.formatDateKey(this)
                @JvmStatic fun formatPeriodLabel(mode: Period, d: Calendar): String = when (mode) {
                    Period.DAY -> d.formatShortDate()
                    Period.WEEK -> {
                        val weekStart = d.weekStart()
                        // The week label spans weekStart's Monday to the Sunday six days later.
                        val weekEnd = weekStart.copy().apply { add(Calendar.DAY_OF_MONTH, 6) }
                        "${weekStart.formatShortDate()} - ${weekEnd.formatShortDate()}"
                    }
                    Period.MONTH -> {
                        // yMMMM is a skeleton, so the year and full month name follow the locale's
                        // order.
                        val monFormatter = "yMMMM".createDateFormat()
                        monFormatter.format(d.time)
                    }
                }
        fun monthIndex(d: Calendar): Int = d.get(Calendar.YEAR) * 12 + d.get(Calendar.MONTH)
    }
}
