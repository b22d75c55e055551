/*
 * Moves the shared calendar by delta months on a clone. Field 2 is Calendar.MONTH, so a delta of
 * -1 goes back one month.
 */
package app.health.ui

import java.util.Calendar
import s0.s1_2

class CalendarMonthHandler(
    private val calendarState: s1_2<Calendar>,
) : (Int) -> Unit {
    override fun invoke(delta: Int) {
        val calendar = calendarState.value
        val clone = calendar.clone() as Calendar
        clone.add(2, delta)
        calendarState.value = clone
    }
}
