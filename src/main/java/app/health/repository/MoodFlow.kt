/*
 * Turns each upstream triple of motion records, heart-rate points and stage segments into a sorted
 * list of (timestamp, score) pairs for the startMillis to endMillis window. For each emission it
 * loads calorie factors and builds recovery scores in 30-minute slots. It then computes day and
 * night scores and per-slot sleep values from the constructor's points, and blends them per slot
 * with ScoreCombiner. An empty list is emitted when the window has no motion or no recovery
 * scores, so each upstream value leads to exactly one emission.
 */
package app.health.repository

import app.health2.LocalClock
import health.entity.MotionRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoodFlow(
    private val upstream: Flow<Triple<List<MotionRecordEntity>, List<HeartRatePoint>, List<StageSegment>>>,
    private val repository: NightScorer,
    private val points: List<HeartRatePoint>,
    private val metricKey: String,
    private val startMillis: Long,
    private val endMillis: Long
) : Flow<List<Pair<Long, Int>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        upstream.collect { triple ->
            val motions = triple.first
            val heartPoints = triple.second
            val stages = triple.third

            val factors = CalorieCalculator.loadFactors(System.currentTimeMillis())
            val weight = factors.kallFactor
            val nowMs = LocalClock.nowLocalMillis()

            // The window is half-open, so a record at exactly endMillis is excluded.
            val dayMotion = motions.filter { it.timestamp >= startMillis && it.timestamp < endMillis }

            if (dayMotion.isEmpty()) {
                collector.emit(emptyList())
                return@collect
            }

            val referenceMap = repository.loadReferenceMap(metricKey, metricKey, points)

            // recovery
            val recovery = NightScorer.buildRecoveryScores(
                dayMotion, heartPoints, stages, referenceMap, weight, nowMs
            )
            // keyed by 30-minute slot
            val recoveryMap = LinkedHashMap<Long, Pair<Long, Int>>()
            for (item in recovery) {
                val ts = item.first
                val value = item.second
                // This is the slot index in 30-minute units: ts 3_600_000 gives slot 2, and a
                // later item in the same slot overwrites the earlier one.
                val timeSlot = ts / 1_800_000L
                recoveryMap[timeSlot] = Pair(ts, value)
            }

            if (recoveryMap.isEmpty()) {
                collector.emit(emptyList())
                return@collect
            }

            // Day and night scores are computed from the constructor's points, not from the
            // upstream heart points.
            val daily = repository.scoreDay(points, metricKey, weight)
            val dailyScore = daily?.score?.value
            val nigh = repository.scoreNight(points, metricKey, weight)
            val nightScore = nigh?.second

            val sleepPoints = repository.buildNights(points, startMillis, endMillis, factors, nowMs)
            val sleepMap = LinkedHashMap<Long, Int>()
            for (p in sleepPoints) {
                val timeSlot = p.first / 1_800_000L
                sleepMap[timeSlot] = p.second
            }

            val pts = ArrayList<Pair<Long, Int>>()
            for ((timeSlot, recoveryEntry) in recoveryMap) {
                val ts = recoveryEntry.first
                val recScore = recoveryEntry.second
                // Slots whose combination yields null are skipped. The sleep value is looked up by
                // the same slot key and is null when no sleep point fell in that slot.
                val totalScore = ScoreCombiner.combine(nightScore, recScore, sleepMap[timeSlot], dailyScore) ?: continue
                pts.add(Pair(ts, totalScore.toInt()))
            }

            // sorted by timestamp using comparator
            val comparator = java.util.Comparator { a: Pair<Long, Int>, b: Pair<Long, Int> ->
                a.first.compareTo(b.first)
            }
            val result = pts.sortedWith(comparator)
            collector.emit(result)
        }
    }
}
