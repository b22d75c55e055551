/*
 * Draws a month calendar of mood entries as a composable lambda: a title, a weekday header row,
 * then week rows of day cells, then a summary line for the chosen entry. Entries arrive in
 * moodByDate keyed by a zero-padded year-month-day string, and each cell builds the same key to
 * look up its record and the mood's colour and icon. The shared selectedMood state links the
 * parts: tapping a cell writes it, and both the cell outlines and the summary read it. Because
 * those reads happen during composition, a tap recomposes the grid and the summary together.
 */
package app.health.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.ActivityFormat
import app.activity.CalendarUtils
import app.auth.BorderUtils
import app.records.MoodRecord
import app.ui.font.StatusRegistry
import com.oblanex.app.R
import theme.ThemeProvider
import java.util.Arrays
import java.util.Calendar
import java.util.Locale

internal class MoodCalendarContent(
    private val start: Calendar,
    private val end: Calendar,
    private val month: Int,
    private val moodByDate: Map<String, MoodRecord>,
    private val selectedMood: MutableState<MoodRecord?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every cell, blank or filled, uses this one height so that week rows stay the same height
        // and the columns line up.
        val rowHeight = ContentHelpers.rowHeight
        Column(modifier = Modifier) {
            Text(
                text = stringResource(R.string.main_mood_calendar_title),
                color = ThemeProvider.colorsLocal.current.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 12.dp, 0.dp, 2.dp)
            ) {
                // Each header label takes weight 1f, the same as each of the seven day cells, so
                // the labels sit above their columns.
                for (weekday in ActivityFormat.weekdayNames()) {
                    Text(
                        text = weekday,
                        modifier = Modifier.weight(1f),
                        color = ThemeProvider.colorsLocal.current.textMuted,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Step back to the Monday of the week containing the start date
            var row = start.clone() as Calendar
            // Field 5 is DAY_OF_MONTH and 7 is DAY_OF_WEEK, which counts Sunday as 1. For a
            // Wednesday start (4): (4+5)%7 = 2, so the date moves back two days. A Monday gives 0,
            // and a Sunday gives 6.
            row.add(5, -((row.get(7) + 5) % 7))
            // A row is drawn whenever its Monday is on or before end, so the last row can include
            // days after end. Those days are still shown if they fall in month.
            while (row.timeInMillis <= end.timeInMillis) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    for (offset in 0..6) {
                        val date = row.clone() as Calendar
                        date.add(5, offset)
                        // Field 2 is the zero-based MONTH, so month must be zero-based too. Days
                        // from neighbouring months become empty boxes that keep the seven-column
                        // spacing.
                        if (date.get(2) != month) {
                            Box(modifier = Modifier.weight(1f).height(rowHeight))
                        } else {
                            // Builds the lookup key from YEAR, MONTH+1 and DAY_OF_MONTH,
                            // zero-padded to four, two and two digits. Locale.US keeps the digits
                            // ASCII whatever the device locale is.
                            val key = String.format(
                                Locale.US,
                                "%04d-%02d-%02d",
                                *Arrays.copyOf(
                                    arrayOf(
                                        Integer.valueOf(date.get(1)),
                                        Integer.valueOf(date.get(2) + 1),
                                        Integer.valueOf(date.get(5))
                                    ),
                                    3
                                )
                            )
                            // A day with no entry yields null. Tapping that day sets the selection
                            // to null, which hides the summary.
                            val record = moodByDate.get(key)
                            // The colour is null both when the day has no record and when the
                            // registry has no match for its mood. In either case the circle is
                            // transparent, with no icon and no outline.
                            val color = record?.let { StatusRegistry.findMood(it.mood) }
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(rowHeight)
                                    .clickable(onClick = {
                                        selectedMood.value = record
                                    }),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Outline the circle of the currently selected day
                                val border = if (record != null && color != null && record.id == selectedMood.value?.id) {
                                    // Matching is by id, so the outline follows the selected entry
                                    // even when the selection holds a different object with that
                                    // id.
                                    BorderUtils.border(1.5.dp, Color(color.accentColor), Modifier, CircleShape)
                                } else {
                                    Modifier
                                }
                                // The background is drawn after the clip, so it fills only the
                                // circle. The border modifier is chained last.
                                Box(
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clip(CircleShape)
                                        .background(if (color != null) Color(color.color) else Color.Transparent)
                                        .then(border),
                                    contentAlignment = Alignment.Center
                                ) {
                                    if (color != null) {
                                        Text(
                                            text = color.icon,
                                            fontSize = 15.sp
                                        )
                                    }
                                }
                                // Field 5 again, so the day-of-month number is shown under every
                                // in-month circle, whether or not it has an entry.
                                Text(
                                    text = Integer.toString(date.get(5)),
                                    modifier = Modifier.padding(0.dp, 2.dp, 0.dp, 0.dp),
                                    color = ThemeProvider.colorsLocal.current.textMuted,
                                    fontSize = 10.sp
                                )
                            }
                        }
                    }
                }
                row = row.clone() as Calendar
                // Moving by seven days through DAY_OF_MONTH rolls over into the next month or year
                // as needed.
                row.add(5, 7)
            }
            val selected = selectedMood.value
            if (selected != null) {
                // The summary reads the same state as the cells, so it updates on the same tap.
                val color3 = StatusRegistry.findMood(selected.mood)
                // Expects the same year-month-day form as the grid keys. The month part is made
                // zero-based for Calendar, and clear() resets the time fields so that only the
                // date is set.
                val parts = selected.dateKey.split("-")
                val day = Calendar.getInstance().apply {
                    clear()
                    set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                }
                // A blank note adds nothing. Any other note is appended after a " · " separator.
                var text = selected.note
                if (text.isBlank()) {
                    text = ""
                } else {
                    var stringBuilder = StringBuilder()
                    stringBuilder.append(" · ")
                    stringBuilder.append(text)
                    text = stringBuilder.toString()
                }
                // Falls back to the raw mood value when the registry has no label for it.
                val color2 = CalendarUtils.formatShortDate(day) + " · " +
                    (color3?.label ?: selected.mood) + text
                Text(
                    text = color2,
                    modifier = Modifier.fillMaxWidth().padding(0.dp, 12.dp, 0.dp, 0.dp),
                    color = ThemeProvider.colorsLocal.current.textMuted,
                    fontSize = 13.sp,
                    lineHeight = 19.sp
                )
            }
        }
    }
}
