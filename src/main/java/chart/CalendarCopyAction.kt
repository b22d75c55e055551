/*
 * Each invocation passes the function a fresh clone of the stored calendar, not the calendar
 * itself.
 */
package chart

import java.util.Calendar

class CalendarCopyAction(
    private val function: (Calendar) -> Unit,
    private val calendar: Calendar
) : () -> Unit {
    override fun invoke() {
        val clone = calendar.clone() as Calendar
        function(clone)
    }
}
