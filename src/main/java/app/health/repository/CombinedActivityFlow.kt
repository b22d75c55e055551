/*
 * Merges several streams of activity record lists into one time-ordered list of per-minute
 * intraday points, rebuilt whenever any source emits. Each source list gets its own cumulative
 * energy series from EnergyCalculator. Records that are stale relative to the local clock are
 * dropped. The rest go into a map keyed by minute, so a later source overwrites an earlier one for
 * the same minute.
 */
package app.health.repository

import app.date.DateUtils
import app.health2.LocalClock
import app.stats.EnergyCalculator
import health.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.health.repository.HealthRepository as HealthRepository2

class CombinedActivityFlow(
    private val flows: Array<Flow<List<ActivityRecordEntity>>>
) : Flow<List<HealthRepository2.ActivityIntradayPoint>> {

    override suspend fun collect(collector: FlowCollector<List<HealthRepository2.ActivityIntradayPoint>>) {
        combine(*flows) { arr ->
            val nowMs = LocalClock.nowLocalMillis()
            // keyed by minute
            val map = LinkedHashMap<Long, HealthRepository2.ActivityIntradayPoint>()

            @Suppress("UNCHECKED_CAST")
            val castedArr = arr as Array<List<ActivityRecordEntity>>

            for (records in castedArr) {
                val sportSlots = records.map { r ->
                    EnergyCalculator.Slot(
                        r.distance,
                        r.exerciseDuration,
                        r.timestamp
                    )
                }
                // The cumulative values are read by position idx below, which pairs each record
                // with its own entry, stale records included.
                val sportCum = EnergyCalculator.accumulateEnergy(sportSlots)

                for ((idx, r) in records.withIndex()) {
                    if (DateUtils.isStale(r.timestamp, nowMs)) continue
                    // Integer division buckets records by minute: timestamps 125_000 and 179_999
                    // both give key 2, so the last record written for that minute is kept.
                    val key = r.timestamp / 60_000L
                    map[key] = HealthRepository2.ActivityIntradayPoint(
                        sportKcalPerKgCum = sportCum[idx],
                        steps = r.steps,
                        distanceMeters = (r.distance * 1000).toInt(),
                        exerciseDurationSec = r.exerciseDuration,
                        ts = r.timestamp
                    )
                }
            }

            val comparator = java.util.Comparator { a: HealthRepository2.ActivityIntradayPoint, b: HealthRepository2.ActivityIntradayPoint ->
                a.ts.compareTo(b.ts)
            }
            map.values.sortedWith(comparator)
        }.collect(collector)
    }
}
