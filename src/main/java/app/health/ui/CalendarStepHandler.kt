/*
 * Moves the shared calendar by a signed step of days, weeks or months, guarded by
 * DailyStatsProvider. A negative step needs isLastInPeriod, a positive step needs isFirstInPeriod,
 * and a zero step skips both checks. The shifted clone then replaces the stored value.
 */
package app.health.ui

import app.activity.DailyStatsProvider
import app.activity.Period
import java.util.Calendar
import s0.s1_2

class CalendarStepHandler(
    private val navigator: DailyStatsProvider,
    private val calendarState: s1_2<Calendar>,
    private val periodState: s1_2<Period>,
) : (Int) -> Unit {
    override fun invoke(step: Int) {
        val calendar = calendarState.value
        val clone = calendar.clone() as Calendar
        val currentPeriod = periodState.value

        val allowedBack = step >= 0 || navigator.isLastInPeriod(currentPeriod, clone)
        if (allowedBack) {
            val allowedForward = step <= 0 || navigator.isFirstInPeriod(currentPeriod, clone)
            if (allowedForward) {
                when (currentPeriod) {
                    // Field 5 is Calendar.DAY_OF_MONTH and field 2 is Calendar.MONTH. For WEEK, a
                    // step of 1 becomes seven days.
                    Period.DAY -> clone.add(5, step)
                    Period.WEEK -> clone.add(5, step * 7)
                    Period.MONTH -> clone.add(2, step)
                }
                calendarState.value = clone
            }
        }
    }
}
