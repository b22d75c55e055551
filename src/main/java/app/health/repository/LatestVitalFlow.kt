/*
 * Combines several nullable vital-point streams and emits the most recent non-null point each time
 * any source changes, or null when every source is null.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.health.repository.HealthRepository as HealthRepository2

class LatestVitalFlow(
    private val flows: Array<Flow<HealthRepository2.VitalPoint?>>
) : Flow<HealthRepository2.VitalPoint?> {

    override suspend fun collect(collector: FlowCollector<HealthRepository2.VitalPoint?>) {
        combine(*flows) { arr ->
            // latest point by minute; on a tie the later source wins
            var latest: HealthRepository2.VitalPoint? = null
            for (point in arr.asIterable()) {
                // Timestamps are compared at minute precision, so 61_000 and 119_000 both give
                // minute 1 and count as equal here.
                if (point != null &&
                    (latest == null || point.ts / 60_000L >= latest.ts / 60_000L)
                ) {
                    latest = point
                }
            }
            latest
        }.collect(collector)
    }
}
