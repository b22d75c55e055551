package app.health.repository

import app.health2.LocalClock
import health.entity.MotionRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body-power windows over a day range (NightScorer.observeNightsBetween; HealthRepository.querySteps): on every motion
 * emission (a trigger only) the calorie factors are reloaded and NightScorer.computeWindowScores scores the half-hour
 * windows of [startMs]..[endMs], counting motions up to now.
 */
class BodyPowerRangeSourceFlow(
    private val startMs: Long,
    private val endMs: Long,
    private val deviceIds: List<String>,
    private val scorer: NightScorer,
    private val motions: Flow<List<MotionRecordEntity>>,
) : Flow<List<Pair<Long, Int>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        motions.collect {
            val factors = CalorieCalculator.loadFactors(System.currentTimeMillis())
            collector.emit(scorer.computeWindowScores(deviceIds, startMs, endMs, factors, LocalClock.nowLocalMillis()))
        }
    }
}
