/*
 * Each upstream emission triggers a full recompute over every day from startMillis to endMillis,
 * and the collector emits one list of recovery scores. For each day it loads motions, HRV samples,
 * resting heart rate and stages through the NightScorer, then passes them to
 * NightScorer.buildRecoveryScores.
 */
package app.health.repository

import app.date.DateUtils
import app.health2.LocalClock
import kotlinx.coroutines.flow.FlowCollector
import health.entity.MotionRecordEntity

internal class RelaxationRangeCollector(
    private val startMillis: Long,
    private val endMillis: Long,
    private val dayKeys: List<String>,
    private val repository: NightScorer,
    private val downstream: FlowCollector<List<Pair<Long, Int>>>
) : FlowCollector<List<MotionRecordEntity>> {

    /** Builds recovery scores for each night in the range. */
    override suspend fun emit(value: List<MotionRecordEntity>) {
        // Read once per emission and shared by every day in the loop, so all days in one emitted
        // list use the same values.
        val kallFactor = CalorieCalculator.loadKallFactorNow()
        val nowMs = LocalClock.nowLocalMillis()
        val scores = mutableListOf<Pair<Long, Int>>()
        // NightScorer.dayKeys here is the companion function that yields the range's day keys, not
        // the dayKeys field passed to the loaders.
        for (dayKey in NightScorer.dayKeys(startMillis, endMillis)) {
            // A key that parseDay cannot read gives null, and that day is skipped without a score.
            val dayStart = DateUtils.INSTANCE.parseDay(dayKey) ?: continue
            // 86400000 ms = one day
            val dayEnd = dayStart + 86400000L
            val motions = repository.loadMotionsAsync(
                dayKeys,
                dayStart,
                dayEnd
            )
            // Days with no motion records add no score, so the emitted list can hold fewer entries
            // than the range has days.
            if (motions.isEmpty()) continue
            // The following lookups use a window widened by one day on each side.
            val samples = repository.loadHrvAsync(
                dayKeys,
                dayStart - 86400000L,
                dayEnd + 86400000L
            )
            val restingHr = repository.loadRestingHr(
                deviceIds = dayKeys,
                startMs = dayStart - 86400000L,
                endMs = dayEnd + 86400000L
            )
            val stages = repository.fetchStagesByKey(
                dayKey,
                dayKey,
                dayKeys
            )
            val recovery = NightScorer.buildRecoveryScores(
                motions = motions,
                hrvs = samples,
                hrs = restingHr,
                restingByDay = stages,
                gender = kallFactor,
                sleepEndMs = nowMs
            )
            // Only the first score of each night is kept, and a night that yields none adds
            // nothing.
            recovery.firstOrNull()?.let { scores.add(it) }
        }
        downstream.emit(scores)
    }
}
