package app.health.repository

import app.health2.LocalClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body-power windows of one day (HealthRepository.querySleep): on every emission of the day's inputs (motions, HRV and
 * heart rates, a trigger only) the calorie factors are reloaded and the half-hour windows from [dayStart] up to
 * [nextDay] are scored by NightScorer.computeWindowScores, counting motions up to now.
 */
class BodyPowerSourceFlow(
    private val inputs: Flow<Any?>,
    private val scorer: NightScorer,
    private val deviceIds: List<String>,
    @Suppress("unused") private val dateKey: String,
    private val dayStart: Long,
    private val nextDay: Long,
) : Flow<List<Pair<Long, Int>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        inputs.collect {
            val factors = CalorieCalculator.loadFactors(System.currentTimeMillis())
            val windows = scorer.computeWindowScores(deviceIds, dayStart, dayStart, factors, LocalClock.nowLocalMillis())
            collector.emit(windows.filter { it.first < nextDay })
        }
    }
}
