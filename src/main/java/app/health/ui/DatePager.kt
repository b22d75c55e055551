/*
 * Shows a pager with one page per day, week or month, running from the oldest reachable period up
 * to the period holding today, and keeps it in step with the selected calendar. DatePager builds
 * the list of periods, opens at the page matching cal, scrolls when cal changes, and reports each
 * new current page through onCal. indexOfPeriod and periodKey match a calendar to a page by
 * comparing period keys.
 */
package app.health.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.activity.Period
import java.util.Calendar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DatePager(
    period: Period,
    cal: Calendar,
    today: Calendar,
    canPrev: (Period, Calendar) -> Boolean,
    onCal: (Calendar) -> Unit,
    modifier: Modifier,
    content: @Composable (Calendar) -> Unit,
) {
    // Built today → .. → oldest data period, decreasing; never future.
    // The pager uses it reversed, so the last page is today.
    val dates = run {
        val dl = ArrayList<Calendar>(40)
        var c = today.clone() as Calendar
        dl.add(c)
        val oldestIdx = periodKey(period, cal)
        var safety = 0
        // Keeps stepping back while canPrev allows it or until the period of cal is passed, capped
        // at 400 steps so a canPrev that never returns false still ends.
        while (safety++ < 400 && (canPrev(period, c) || periodKey(period, c) > oldestIdx)) {
            c = c.clone() as Calendar
            when (period) {
                Period.DAY -> c.add(Calendar.DAY_OF_MONTH, -1)
                Period.WEEK -> c.add(Calendar.DAY_OF_MONTH, -7)
                Period.MONTH -> c.add(Calendar.MONTH, -1)
            }
            dl.add(c)
        }
        dl.asReversed()
    }
    key(period) {
        // Falls back to the last page, today's period, when cal matches no entry.
        val initial = indexOfPeriod(dates, period, cal).takeIf { it >= 0 } ?: dates.lastIndex
        val state = rememberPagerState(initialPage = initial, pageCount = { dates.size })
        val datesRef = rememberUpdatedState(dates)
        val onCalRef = rememberUpdatedState(onCal)
        LaunchedEffect(cal, dates.size) {
            val target = indexOfPeriod(dates, period, cal)
            // The target check skips the scroll when the current page already shows cal, as after
            // a swipe that set cal itself.
            if (target >= 0 && target != state.currentPage) state.scrollToPage(target)
        }
        LaunchedEffect(state) {
            // The updated-state references let this one collector use the newest list and callback
            // without restarting, and the clone keeps the receiver from changing the pager's
            // entries.
            snapshotFlow { state.currentPage }.collect { idx ->
                datesRef.value.getOrNull(idx)?.let { onCalRef.value(it.clone() as Calendar) }
            }
        }
        // Keying pages by each entry's millis keeps page identity when older periods are added in
        // front.
        HorizontalPager(state = state, modifier = modifier, key = { dates[it].timeInMillis }) {
            content(dates[it])
        }
    }
}

/** Index of the first entry in [dates] whose [period] bucket matches [calendar], or -1. */
fun indexOfPeriod(dates: List<Calendar>, period: Period, calendar: Calendar): Int {
    val target = periodKey(period, calendar)
    val idx = dates.indexOfFirst { periodKey(period, it) == target }
    return if (idx < 0) -1 else idx
}

/** Stable key for which bucket [c] falls in (Day=millis, Week=Monday of its week, Month=y*12+m). */
fun periodKey(period: Period, c: Calendar): Long = when (period) {
    Period.DAY -> c.timeInMillis
    Period.WEEK -> {
        val w = c.clone() as Calendar
        // Steps back to Monday: for Wednesday (4-2+7)%7=2 days, and for Sunday (1-2+7)%7=6 days.
        w.add(Calendar.DAY_OF_MONTH, -((w[Calendar.DAY_OF_WEEK] - Calendar.MONDAY + 7) % 7))
        w.timeInMillis
    }
    // Calendar.MONTH is zero-based, so year 10 month 0 gives 120, and adjacent months differ by
    // one even across a year boundary.
    Period.MONTH -> c[Calendar.YEAR].toLong() * 12 + c[Calendar.MONTH]
}
