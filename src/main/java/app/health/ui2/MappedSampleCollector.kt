/*
 * Turns each upstream list of vital samples into one emission for the card. The samples are
 * sorted, reduced to one per minute, and split into two equal-length lists: the primary values and
 * each sample's hour of day as a fraction of 24.
 */
package app.health.ui2

import app.activity.HealthDataUtils
import app.activity.ValueComparator
import app.health2.LatestVital
import app.health2.VitalSample
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSampleCollector(
    private val collector: FlowCollector<Pair<LatestVital?, HealthDataUtils.DaySeries?>>,
    private val cycle: LatestVital?,
) : FlowCollector<List<VitalSample>> {
    override suspend fun emit(value: List<VitalSample>) {
        // One sample per minute; for equal minutes the last one in sort order wins.
        val perMinute: List<VitalSample> = if (value.isEmpty()) {
            emptyList()
        } else {
            // The key is minutes since zero. associateBy keeps each minute at the position of its
            // first occurrence, so the order follows the sorted input.
            value.sortedWith(ValueComparator<VitalSample>() as Comparator<VitalSample>).associateBy { it.timestamp / 60_000L }.values.toList()
        }
        collector.emit(
            cycle to HealthDataUtils.DaySeries(
                perMinute.map { it.primary.toFloat() },
                perMinute.map { ((it.timestamp / 1000L % 86_400L / 3_600L) / 24f).coerceIn(0f, 1f) },
            ),
        )
    }
}
