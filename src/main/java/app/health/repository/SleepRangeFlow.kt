/*
 * Rebuilds the whole list of per-day night results each time the upstream flow emits. The calorie
 * factor is re-read and the day keys are recomputed from the fixed start and end millis on every
 * emission. Days whose score comes back null are left out of the emitted list.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SleepRangeFlow(
    private val startMillis: Long,
    private val endMillis: Long,
    private val dates: List<String>,
    private val sleepSource: NightScorer,
    private val upstream: Flow<Any?>,
) : Flow<List<NightScorer.NightResult>> {
    override suspend fun collect(collector: FlowCollector<List<NightScorer.NightResult>>) {
        upstream.collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // The upstream value only triggers a recomputation; its content is not used.
                    val vitalsList = value as List<*>?
                    val kcalFactor = CalorieCalculator.loadKallFactorNow().toDouble()
                    val days = NightScorer.NightMath.dayKeys(startMillis, endMillis)
                    collector.emit(days.mapNotNull { day -> sleepSource.scoreDay(dates, day, kcalFactor) })
                }
            },
        )
    }
}
