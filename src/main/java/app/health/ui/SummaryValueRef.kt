/*
 * Wraps a PeriodSource as a two-argument function answering whether a calendar date falls before
 * the given period.
 */
package app.health.ui

import app.activity.Period
import app.activity.PeriodSource
import java.util.Calendar

// Bound reference to PeriodSource.isBeforePeriod(Period, Calendar)
class SummaryValueRef(private val receiver: PeriodSource) : Function2<Period, Calendar, Any?> {
    /**
     * The source's answer is returned as is, widened to Any? to match the Function2 signature.
     */
    override fun invoke(p0: Period, p1: Calendar): Any? = receiver.isBeforePeriod(p0, p1)
}
