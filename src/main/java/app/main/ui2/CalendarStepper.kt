/*
 * Moves a shared Calendar state forward or back by whole days, weeks or months, but only when the
 * SleepSource check for the current period allows it.
 */
package app.main.ui2

import androidx.compose.runtime.MutableState
import app.activity.Period
import app.activity.SleepSource
import java.util.Calendar

class CalendarStepper(
    private val schedule: SleepSource,
    private val calendarState: MutableState<Calendar>,
    private val periodState: MutableState<Period>
) : (Int) -> Unit {

    override fun invoke(step: Int) {
        // Working on a clone leaves the Calendar held by the state untouched and gives the state a
        // new object to hold.
        val newDate = calendarState.value.clone() as Calendar

        // Back steps check isComplete and forward steps check hasSleep, both on the unshifted
        // date; a step of 0 takes the hasSleep branch.
        val ok = if (step < 0) {
            schedule.isComplete(periodState.value, newDate)
        } else {
            schedule.hasSleep(periodState.value, newDate)
        }

        if (ok) {
            when (periodState.value) {
                Period.DAY -> newDate.add(Calendar.DAY_OF_MONTH, step * 1)
                Period.WEEK -> newDate.add(Calendar.DAY_OF_MONTH, step * 7)
                Period.MONTH -> newDate.add(Calendar.MONTH, step * 1)
            }
            calendarState.value = newDate
        }
    }
}
