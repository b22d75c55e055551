/*
 * For each triple the source emits, fetches stage data from nightScorer, reads a calorie factor
 * and the local clock, then emits the list NightScorer.buildRecoveryScores returns.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.health2.LocalClock
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity

/**
 * Maps each emitted triple of daily lists to a list of Long/Int pairs.
 */
class RelaxationDaysFlow(
    private val source: Flow<Triple<List<MotionRecordEntity>, List<HrvEntity>, List<HeartRateEntity>>>,
    private val nightScorer: NightScorer,
    private val deviceIds: List<String>,
    private val tz: String,
) : Flow<List<Pair<Long, Int>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        // Components bind by position, so these three names receive the motion, HRV and heart-rate
        // lists in that order.
        source.collect { (hrvDaily, restingDaily, recoveryScoresDaily) ->
            // The same string is passed for both leading arguments
            val stagesByDay = nightScorer.fetchStagesByKey(tz, tz, deviceIds)
            val kallFactor = CalorieCalculator.loadKallFactorNow()
            val nowEpoch = LocalClock.nowLocalMillis()
            val recovery = NightScorer.buildRecoveryScores(hrvDaily, restingDaily, recoveryScoresDaily, stagesByDay, kallFactor, nowEpoch)
            // Emitting inside the source's collect lambda means the next source item waits until
            // downstream takes this one.
            collector.emit(recovery)
        }
    }
}
