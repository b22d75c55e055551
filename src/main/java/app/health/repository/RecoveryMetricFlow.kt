package app.health.repository

import health.entity.MotionRecordEntity as VitalSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recovery score for one day key: on every upstream emission the current calorie
 * factor is loaded and [DerivedMetricsRepository.scoreNight] is run for [dayKey].
 * The upstream list itself is only used as a trigger.
 */
class RecoveryMetricFlow(
    val upstream: Flow<List<VitalSample>>,
    val repository: NightScorer,
    val types: List<String>,
    val dayKey: String,
) : Flow<Pair<Long, Int>?> {

    override suspend fun collect(collector: FlowCollector<Pair<Long, Int>?>) {
        upstream.collect(RecoveryMetricCollector(collector, repository, types, dayKey))
    }

    class RecoveryMetricCollector(
        val collector: FlowCollector<Pair<Long, Int>?>,
        val repository: NightScorer,
        val types: List<String>,
        val dayKey: String,
    ) : FlowCollector<List<VitalSample>> {

        override suspend fun emit(vitals: List<VitalSample>) {
            // The factor is reloaded on every upstream emission, so a profile change shows up with
            // the next vitals update.
            val kall = CalorieCalculator.loadKallFactorNow()
            val scored = repository.dailyNightScore(types, dayKey, kall)
            // A null score is forwarded as is, so collectors must handle null.
            collector.emit(scored)
        }
    }
}
