/*
 * On each list of motion records, it fetches the resting heart rate for the date, reads the
 * current kall factor, and emits the result of analyzeNight for that date.
 */
package app.health.repository

import kotlinx.coroutines.flow.FlowCollector

internal class SleepDayCollector(
    private val downstream: FlowCollector<NightScorer.NightResult?>,
    private val repository: NightScorer,
    private val dayKeys: List<String>,
    private val date: String
) : FlowCollector<List<health.entity.MotionRecordEntity>> {
    override suspend fun emit(value: List<health.entity.MotionRecordEntity>) {
        val resting = repository.fetchRestingHr(date, dayKeys)
        val kallFactor = CalorieCalculator.loadKallFactorNow()
        val night = repository.analyzeNight(
            date,
            value,
            resting,
            kallFactor
        )
        downstream.emit(night)
    }
}
