package app.health.repository

import health.entity.MotionRecordEntity as VitalSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Recovery scores for every day key between [startMillis] and [endMillis]: on every
 * upstream emission the current calorie factor is loaded and
 * [DerivedMetricsRepository.scoreNight] is run per day. Null scores are dropped.
 */
class RecoveryRangeFlow(
    val startMillis: Long,
    val endMillis: Long,
    val types: List<String>,
    val repository: NightScorer,
    val upstream: Flow<List<VitalSample>>,
) : Flow<List<Pair<Long, Int>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        upstream.collect(RecoveryRangeCollector(startMillis, endMillis, types, repository, collector))
    }

    class RecoveryRangeCollector(
        val startMillis: Long,
        val endMillis: Long,
        val types: List<String>,
        val repository: NightScorer,
        val collector: FlowCollector<List<Pair<Long, Int>>>,
    ) : FlowCollector<List<VitalSample>> {

        override suspend fun emit(vitals: List<VitalSample>) {
            // Loaded once per emission and shared by every day, so all scores in one list use the
            // same factor.
            val kall = CalorieCalculator.loadKallFactorNow()
            val dayKeys = NightScorer.dayKeys(startMillis, endMillis)
            val nights = ArrayList<Pair<Long, Int>>()
            // Output order follows dayKeys.
            for (dayKey in dayKeys) {
                val scored = repository.dailyNightScore(types, dayKey, kall)
                // Days without a score are skipped, so the list can be shorter than the day range,
                // or empty.
                if (scored != null) {
                    nights.add(scored)
                }
            }
            // An empty list is still emitted.
            collector.emit(nights)
        }
    }
}
