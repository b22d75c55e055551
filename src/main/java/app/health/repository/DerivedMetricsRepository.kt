/*
 * Builds reactive, merged views of heart-rate, HRV and motion records for a time window. Each
 * merge function asks its DAO for two tagged flows that start DateUtils.MILLIS_8H before the
 * window. A custom Flow then combines the latest list from each source, drops samples that
 * DateUtils.isStale flags, keeps one sample per minute and emits the result sorted by timestamp.
 * HRV lists can be passed through filterByDay, and BodyPowerRangeFlow recomputes buildNights
 * output each time its source emits.
 */
package app.health.repository

import app.date.DateUtils
import app.health2.LocalClock
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combineTransform

/**
 * Needed because LinkedHashMap values come out in first-insertion key order, not time order.
 */
private class HrTimeComparator : Comparator<HeartRateEntity> {
    override fun compare(a: HeartRateEntity, b: HeartRateEntity): Int =
        compareValues(a.timestamp, b.timestamp)
}

/**
 * Holds only the three DAOs, and every flow is built fresh per call, so no state is shared between
 * collectors.
 */
class DerivedMetricsRepository(
    private val heartRateDao: HeartRateDao,
    private val hrvDao: HrvDao,
    private val motionDao: MotionRecordDao
) {
    private fun hrMerged(startMs: Long, endMs: Long): Flow<List<HeartRateEntity>> {
        // Pulling the query start back by DateUtils.MILLIS_8H includes samples before startMs;
        // endMs is passed unchanged.
        val padStart = startMs - DateUtils.MILLIS_8H
        val t4 = heartRateDao.getHeartRatesInRangeFlow("T4", padStart, endMs)
        val fa = heartRateDao.getHeartRatesInRangeFlow("FA", padStart, endMs)
        // Array order decides precedence: FA is processed after T4, so an FA sample replaces a T4
        // sample in the same minute.
        return HrMergedFlow(arrayOf(t4, fa))
    }

    private inner class HrMergedFlow(
        private val sources: Array<Flow<List<HeartRateEntity>>>
    ) : Flow<List<HeartRateEntity>> {
        override suspend fun collect(collector: FlowCollector<List<HeartRateEntity>>) {
            // combineTransform emits nothing until every source has emitted once, then reruns this
            // block with each source's latest list whenever any source emits.
            combineTransform(*sources) { arrays: Array<List<HeartRateEntity>> ->
                // One sample per minute; later sources overwrite earlier ones.
                val merged = LinkedHashMap<Long, HeartRateEntity>()
                arrays.forEach { list ->
                    val now = LocalClock.nowLocalMillis()
                    // The map key is the minute index: timestamps 120000 and 179999 both give key
                    // 2, so whichever is processed last replaces the other, including duplicates
                    // within one list.
                    list.filter { !DateUtils.isStale(it.timestamp, now) }
                        .forEach { merged[it.timestamp / 60000] = it }
                }
                // A replaced entry keeps its original map position, so sorting is what puts the
                // output in ascending time.
                emit(merged.values.sortedWith(HrTimeComparator()))
            }.collect(collector)
        }
    }

    private fun hrvMerged(startMs: Long, endMs: Long): Flow<List<HrvEntity>> {
        val padStart = startMs - DateUtils.MILLIS_8H
        val rr = hrvDao.getHrvInRangeFlow("RR", padStart, endMs)
        val ppg = hrvDao.getHrvInRangeFlow("PPG", padStart, endMs)
        // PPG is processed after RR, so PPG wins any minute both sources cover.
        return HrvMergedFlow(arrayOf(rr, ppg))
    }

    private inner class HrvMergedFlow(
        private val sources: Array<Flow<List<HrvEntity>>>
    ) : Flow<List<HrvEntity>> {
        override suspend fun collect(collector: FlowCollector<List<HrvEntity>>) {
            // Same combine, stale filter and per-minute merge as HrMergedFlow, applied to HRV
            // rows.
            combineTransform(*sources) { arrays: Array<List<HrvEntity>> ->
                // One sample per minute; later sources overwrite earlier ones.
                val merged = LinkedHashMap<Long, HrvEntity>()
                arrays.forEach { list ->
                    val now = LocalClock.nowLocalMillis()
                    list.filter { !DateUtils.isStale(it.timestamp, now) }
                        .forEach { merged[it.timestamp / 60000] = it }
                }
                emit(merged.values.sortedWith(HrvTimeComparator()))
            }.collect(collector)
        }
    }

    private class HrvTimeComparator : Comparator<HrvEntity> {
        override fun compare(a: HrvEntity, b: HrvEntity): Int =
            compareValues(a.timestamp, b.timestamp)
    }

    private fun hrvByDays(
        source: Flow<List<HrvEntity>>,
        label: String,
        days: Set<String>
    ): Flow<List<HrvEntity>> =
        HrvFilteredFlow(source, label, days)

    /**
     * Emits one filterByDay result for each upstream list, in the collector's coroutine, with no
     * buffering or conflation.
     */
    private inner class HrvFilteredFlow(
        private val source: Flow<List<HrvEntity>>,
        private val label: String,
        private val days: Set<String>
    ) : Flow<List<HrvEntity>> {
        override suspend fun collect(collector: FlowCollector<List<HrvEntity>>) {
            source.collect { list ->
                collector.emit(filterByDay(list, label, days))
            }
        }
    }

    private fun motionsMerged(startMs: Long, endMs: Long): Flow<List<MotionRecordEntity>> {
        val padStart = startMs - DateUtils.MILLIS_8H
        val tj = motionDao.getRecordsInRangeFlow(Classifier.TYPE_JUMP, padStart, endMs)
        val jh = motionDao.getRecordsInRangeFlow(Classifier.TYPE_JUMP_HUM, padStart, endMs)
        // TYPE_JUMP_HUM records come after TYPE_JUMP, so they win any shared minute.
        return MotionsMergedFlow(arrayOf(tj, jh))
    }

    private inner class MotionsMergedFlow(
        private val sources: Array<Flow<List<MotionRecordEntity>>>
    ) : Flow<List<MotionRecordEntity>> {
        override suspend fun collect(collector: FlowCollector<List<MotionRecordEntity>>) {
            combineTransform(*sources) { arrays: Array<List<MotionRecordEntity>> ->
                // One sample per minute; later sources overwrite earlier ones.
                val merged = LinkedHashMap<Long, MotionRecordEntity>()
                arrays.forEach { list ->
                    val now = LocalClock.nowLocalMillis()
                    list.filter { !DateUtils.isStale(it.timestamp, now) }
                        .forEach { merged[it.timestamp / 60000] = it }
                }
                emit(merged.values.sortedWith(MotionTimeComparator()))
            }.collect(collector)
        }
    }

    private class MotionTimeComparator : Comparator<MotionRecordEntity> {
        override fun compare(a: MotionRecordEntity, b: MotionRecordEntity): Int =
            compareValues(a.timestamp, b.timestamp)
    }

    /**
     * The values emitted by source are ignored; each emission only triggers a rebuild from the
     * fixed list, startMs and endMs.
     */
    private inner class BodyPowerRangeFlow(
        private val source: Flow<*>,
        private val list: List<*>,
        private val startMs: Long,
        private val endMs: Long
    ) : Flow<List<Pair<Long, Int>>> {
        override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
            source.collect {
                // Factors are reloaded on every emission using System.currentTimeMillis, while
                // buildNights receives the LocalClock time as nowLocal.
                val factors = CalorieCalculator.loadFactors(System.currentTimeMillis())
                collector.emit(
                    buildNights(
                        list = list,
                        startMs = startMs,
                        endMs = endMs,
                        factors = factors,
                        nowLocal = LocalClock.nowLocalMillis()
                    )
                )
            }
        }
    }

}
