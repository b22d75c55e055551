/*
 * Wraps a PeriodSource as a two-argument function that returns the source's label for a period and
 * calendar date.
 */
package app.health.ui

import app.activity.Period
import app.activity.PeriodSource
import java.util.Calendar

// Bound reference to PeriodSource.periodLabel(Period, Calendar)
class PeriodValueRef(private val receiver: PeriodSource) : Function2<Period, Calendar, Any?> {
    /**
     * Passes the period and date straight to the source and returns its result typed as Any?.
     */
    override fun invoke(p0: Period, p1: Calendar): Any? = receiver.periodLabel(p0, p1)
}
