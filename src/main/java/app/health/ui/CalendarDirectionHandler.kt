/*
 * Shifts a shared calendar by a signed step in units of the current period, but only when
 * DayPointIndex allows it. The work is done on a clone, so the stored value is replaced rather
 * than mutated.
 */
package app.health.ui

import app.activity.DayPointIndex
import app.activity.Period
import java.util.Calendar
import s0.s1_2

class CalendarDirectionHandler(
    private val navigator: DayPointIndex,
    private val calendarState: s1_2<Calendar>,
    private val periodState: s1_2<Period>,
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        val calendar = calendarState.value
        val clone = calendar.clone() as Calendar

        // A negative step needs isLastInPeriod to be true, and any other step needs
        // isFirstInPeriod. A zero step that passes the check still assigns a fresh clone.
        val shouldMove = when {
            step < 0 -> navigator.isLastInPeriod(periodState.value, clone)
            else -> navigator.isFirstInPeriod(periodState.value, clone)
        }
        if (shouldMove) {
            when (periodState.value) {
                Period.DAY -> clone.add(Calendar.DAY_OF_MONTH, step)
                // For WEEK, a step of 1 moves seven days and a step of -2 moves back fourteen.
                Period.WEEK -> clone.add(Calendar.DAY_OF_MONTH, step * 7)
                Period.MONTH -> clone.add(Calendar.MONTH, step)
            }
            calendarState.value = clone
        }
    }
}
