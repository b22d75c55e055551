/*
 * Calendar helpers for month and week views: localized formatters, day lists and axis labels.
 * createDateFormat builds a SimpleDateFormat for the app language, caching the wrapped Context in
 * MxStrings until the language key changes. Weeks run Monday to Sunday in weekStart, getWeekDays
 * and weekdayLabels.
 */
@file:JvmName("CalendarUtils")

package app.activity

import android.text.format.DateFormat
import app.cache.activity.LanguageManager
import app.cache.activity.MxStrings
import java.text.SimpleDateFormat
import java.util.Calendar

fun Calendar.copy():Calendar = clone() as java.util.Calendar
fun Calendar.formatShortDate():String = "MMMd".createDateFormat().format(time)

/** 按当前 App 语言生成本地化日期格式; 语言变了才重新包装 Context. */
fun String.createDateFormat():SimpleDateFormat
{
    val application = MxStrings.application?:throw IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate")
    val key = LanguageManager.getCurrentLanguage(application)
    // Rewrap only on first use or when the language key differs from the one stored with the
    // cached Context.
    val cachedCtx = MxStrings.appContext
    val ownerCtx = 
        if (cachedCtx == null || key != MxStrings.configKey) 
        {
            LanguageManager.wrapContext(application).also{
                MxStrings.appContext = it
                MxStrings.configKey = key
            }
        }
        else cachedCtx
    val locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ownerCtx))
    // getBestDateTimePattern orders a skeleton such as MMMd for the locale, so the same skeleton
    // gives day-first or month-first text.
    val bestPattern = DateFormat.getBestDateTimePattern(locale, this)
    return SimpleDateFormat(bestPattern, locale)
}

/** 刻度文字: 月初/月末一定显示, 中间逢 5 的倍数显示 (离月末不足 2 天的不显示) */
fun buildDayLabels(monthDays: ArrayList<Calendar>): List<String> {
        // The last day's number is taken as the month length, so the input is one month in order.
        // For 31 days the labels are 1, 5, 10, 15, 20, 25 and 31; 30 is dropped, being one day
        // from the end.
        val dm = monthDays.lastOrNull()?.get(Calendar.DAY_OF_MONTH) ?: return emptyList()
        val result = mutableListOf<String>()
        monthDays.forEach { day ->
            val d = day.get(Calendar.DAY_OF_MONTH)
            val isBary = d % 5 == 0 && dm - d >= 2
            result.add(if (d == 1 || d == dm || isBary) d.toString() else "")
        }
        return result
    }
fun getMonthDays(date: Calendar): ArrayList<Calendar> {
    val year = date.get(Calendar.YEAR)
    val month = date.get(Calendar.MONTH)
    // clear() zeroes the time fields, so each returned day sits at local midnight.
    val maxDay = Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
    return (1..maxDay).map { d -> Calendar.getInstance().apply { clear(); set(year, month, d) } } as ArrayList<Calendar>
}

fun getWeekDays(date: Calendar): ArrayList<Calendar> {
    val weekStart = date.weekStart()
    return (0..6).map { offset -> weekStart.copy().apply { add(Calendar.DAY_OF_MONTH, offset) } } as ArrayList<Calendar>
}

fun Calendar.weekStart(): Calendar {
    val c = copy()
    // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so this is days since Monday: Monday 2→0, Sunday
    // 1→6. The receiver is copied and its time of day kept.
    val offset = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7
    c.add(Calendar.DAY_OF_MONTH, -offset)
    return c
}

/** Short weekday names, Monday first (getWeekDays' order); the status screen's week axis. Absent: written from its caller. */
fun weekdayLabels(): List<String> {
    // shortWeekdays uses Calendar indices, 1 for Sunday through 7 for Saturday.
    val shortWeekdays = java.text.DateFormatSymbols(MxStrings.getContext().resources.configuration.locales[0]).shortWeekdays
    return listOf(
        shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5],
        shortWeekdays[6], shortWeekdays[7], shortWeekdays[1]
    )
}
