/*
 * Draws a Monday-first month grid for cycle tracking. MonthCalendar lays out a row of localized
 * weekday labels. It then walks a week at a time from the Monday on or before the first of the
 * month until it passes the month's last day, emitting seven cells per row. Days outside the month
 * become empty spacers. Days inside become DayCell circles whose tint, text colour, edge dot and
 * today ring come from the caller's per-day callbacks and the cycle palette.
 */
@file:JvmName("CalendarKt")

package chart

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache.activity.MxStrings
import app.cycleday.CycleDayState
import java.text.DateFormatSymbols
import java.util.Calendar
import theme.LocalThemeColors

@Composable
fun RowScope.DayCell(
    day: Int, kind: CycleDayState, isEdge: Boolean, todayMark: Boolean,
    enabled: Boolean, onClick: () -> Unit
) {
    // Muted text at 40% alpha, used only for the number of a disabled day with no cycle kind.
    val color = LocalThemeColors.current.textMuted.copy(alpha = 0.4f)
    Box(
        modifier = Modifier.weight(1f).height(46.dp)
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.size(36.dp).clip(CircleShape).background(kind.backgroundColorOf())
                .then(if (todayMark) Modifier.border(1.5.dp, TodayBorderColor, CircleShape) else Modifier),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    day.toString(),
                    color = when {
                        // Colour precedence: any cycle kind wins, even on a disabled day; a plain
                        // enabled day uses normal text, and a plain disabled one gets the faded
                        // muted colour.
                        kind != CycleDayState.NONE -> kind.colorOf()
                        enabled -> LocalThemeColors.current.text
                        else -> color
                    },
                    fontSize = 14.sp,
                    fontWeight = if (isEdge || todayMark) FontWeight.Bold else FontWeight.Normal
                )
                // The edge marker dot below the number stays as a transparent 4dp box on other
                // days, so every number sits at the same height.
                Box(
                    Modifier.padding(top = 2.dp).size(4.dp).clip(CircleShape)
                        .background(if (isEdge) kind.colorOf() else Color.Transparent)
                )
            }
        }
    }
}

@Composable
fun MonthCalendar(
    monthFirst: Calendar,
    kindOf: (Calendar) -> CycleDayState,
    isStart: (Calendar) -> Boolean,
    enabled: (Calendar) -> Boolean,
    isToday: (Calendar) -> Boolean,
    onDayClick: (Calendar) -> Unit,
    modifier: Modifier?
) {
    // A null modifier falls back to the empty Modifier.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp)) {
            for (label in weekdayLabels()) {
                Text(
                    label,
                    modifier = Modifier.weight(1f),
                    color = LocalThemeColors.current.textMuted,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        val month = monthFirst.get(Calendar.MONTH)
        // Last day of the month is one month forward, then one day back, e.g. 1 Feb → 1 Mar → 28
        // or 29 Feb. This relies on monthFirst being day 1; from 31 Jan the month step clamps to
        // the end of February and the result lands a day early.
        val monthLast = monthFirst.clone() as Calendar
        monthLast.add(Calendar.MONTH, 1)
        monthLast.add(Calendar.DAY_OF_MONTH, -1)
        // Example: Calendar.SUNDAY is 1, so a month starting on Sunday steps back (1+5)%7 = 6
        // days; Monday (2) gives 0 and Wednesday (4) gives 2.
        var weekStart = monthFirst.clone() as Calendar
        // Step back to the Monday on or before the first of the month
        weekStart.add(Calendar.DAY_OF_MONTH, -((weekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        // One row per week until the week start passes the last day, giving four to six rows. Both
        // calendars are clones of monthFirst with the same time of day, so comparing millis
        // compares dates.
        while (weekStart.timeInMillis <= monthLast.timeInMillis) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (offset in 0..6) {
                    // Each cell gets its own Calendar, so its click lambda hands onDayClick that
                    // cell's date rather than a shared instance.
                    val day = weekStart.clone() as Calendar
                    day.add(Calendar.DAY_OF_MONTH, offset)
                    // Days from neighbouring months become blank boxes of the same weight and
                    // height, keeping the seven columns aligned.
                    if (day.get(Calendar.MONTH) != month) {
                        Box(Modifier.weight(1f).height(46.dp))
                    } else {
                        DayCell(
                            day.get(Calendar.DAY_OF_MONTH),
                            kindOf(day),
                            isStart(day),
                            isToday(day),
                            enabled(day),
                            { onDayClick(day) }
                        )
                    }
                }
            }
            val nextWeek = weekStart.clone() as Calendar
            nextWeek.add(Calendar.DAY_OF_MONTH, 7)
            weekStart = nextWeek
        }
    }
}

// The ring around today's number: the period colour of the cycle palette.
private val TodayBorderColor = Color(ChartColors.primaryColor.toULong())

// The day's colour from the cycle palette (ChartColors, by kind).
private fun CycleDayState.colorOf(): Color = Color(ChartColors.colorOf(this).toULong())

// The day circle's fill: a light tint of the day's colour, none for a plain day.
private fun CycleDayState.backgroundColorOf(): Color =
    if (this == CycleDayState.NONE) Color.Transparent else colorOf().copy(alpha = 0.15f)

// Short weekday names in the app's language, Monday first and Sunday last (DateFormatSymbols.shortWeekdays is
// indexed Calendar.SUNDAY (1) .. SATURDAY (7)).
private fun weekdayLabels(): List<String> {
    // Names follow the first locale in the app context's configuration.
    val shortWeekdays = DateFormatSymbols(MxStrings.getContext().resources.configuration.locales[0]).shortWeekdays
    return listOf(
        shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5],
        shortWeekdays[6], shortWeekdays[7], shortWeekdays[1]
    )
}
