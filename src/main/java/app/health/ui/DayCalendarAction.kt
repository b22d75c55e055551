/*
 * Calls the callback with Period.DAY and a clone of the held calendar, so changes the callee makes
 * do not reach it.
 */
package app.health.ui

import app.activity.Period
import java.util.Calendar

class DayCalendarAction(
    private val callback: (Period, Calendar) -> Unit,
    private val calendar: Calendar,
) : () -> Unit {
    override fun invoke() {
        val duplicate = calendar.clone() as Calendar
        callback(Period.DAY, duplicate)
    }
}
