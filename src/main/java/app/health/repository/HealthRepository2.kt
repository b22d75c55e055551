/*
 * Stores activity records and per-day activity summaries, and exposes streams of one vital sign
 * for one device over a time range. Both write paths share one Mutex, so a duplicate check and the
 * insert that follows it never interleave with another such write made through this repository.
 * saveActivityRecord runs the putRow write path and then calls saveSummary for the same date key.
 * perDeviceVitalFlow turns each DAO flow into VitalPoint lists and passes them through
 * filterSamples, which is also where points are dropped, optionally scaled with WwScale, and
 * optionally thinned to one point per hour.
 */
package app.health.repository

import android.util.Log
import app.date.DateUtils
import app.health2.LocalClock
import app.health2.WwScale
import app.healthsync.SyncSequence
import app.stats.EnergyCalculator
import com.oblanex.ai.health.data.database.HealthDatabase
import health.entity.ActivityDailyEntity
import health.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * 健康数据仓库：活动记录写入与每日汇总，以及按设备查询各项体征的 Flow。
 */
class HealthRepository(
    val database: HealthDatabase,
    private val syncSequence: SyncSequence,
) {

    // 串行化「查重 + 写入」，避免并发写出重复行
    private val mutex = Mutex()

    /** 查重后写入：findDup 有结果则不写并返回 false，否则写入 row 并返回 true。 */
    suspend fun <T> insertIfAbsent(
        findDup: suspend () -> Any?,
        row: T,
        insert: suspend (T) -> Unit,
    ): Boolean = mutex.withLock {
        // Any non-null result counts as a duplicate, whatever its type or content.
        if (findDup() != null) return@withLock false
        insert(row)
        true
    }

    /**
     * 单设备单指标的区间体征流。wwMacs 里的设备（按大写 MAC 匹配）：
     * 心率/血氧按小时抽样，HRV 先经 WwScale 换算。
     */
    fun perDeviceVitalFlow(
        deviceId: String,
        metric: String,
        startMs: Long,
        endMs: Long,
        wwMacs: Set<String>,
    ): Flow<List<VitalPoint>> {
        // The device id is uppercased with Locale.ROOT but wwMacs is not, so only uppercase
        // entries in the set can match: "aa:bb" matches "AA:BB", while a lowercase entry never
        // does.
        val isWw = wwMacs.contains(deviceId.uppercase(Locale.ROOT))
        // Hourly thinning applies only to heart and spo2 on these devices; HRV instead gets isWw
        // as its decode flag, and the other metrics get false.
        val byHour = realtimeMetrics.contains(metric) && isWw
        // An unknown metric gives a flow of one empty list, not an error.
        return when (metric) {
            "bloodPressure" -> database.getBloodPressureDao().observeRange(startMs, endMs, deviceId).map { rows ->
                filterSamples(rows.map { VitalPoint(it.timestamp, it.systolic, it.diastolic, 0f) }, byHour, false)
            }
            "hrv" -> database.getHrvDao().observeRange(startMs, endMs, deviceId).map { rows ->
                filterSamples(rows.map { VitalPoint(it.timestamp, it.hrv, 0, 0f) }, byHour, isWw)
            }
            "spo2" -> database.getBloodOxygenDao().observeInRange(startMs, endMs, deviceId).map { rows ->
                filterSamples(rows.map { VitalPoint(it.timestamp, it.spo2, 0, 0f) }, byHour, false)
            }
            "heart" -> database.getHeartRateDao().observeRange(startMs, endMs, deviceId).map { rows ->
                filterSamples(rows.map { VitalPoint(it.timestamp, it.heartRate, 0, 0f) }, byHour, false)
            }
            "skinTemp" -> database.getTemperatureDao().observeInRange(startMs, endMs, deviceId).map { rows ->
                filterSamples(rows.map { VitalPoint(it.timestamp, 0, 0, it.temperature) }, byHour, false)
            }
            else -> flowOf(emptyList())
        }
    }

    /**
     * 加锁写一行：已有行与 base 除同步序号外相同则跳过；
     * 否则取下一个同步序号写入 base。
     */
    suspend fun <T> putRow(
        findDup: suspend () -> T?,
        base: T,
        withSeq: (T, Long) -> T,
        insert: suspend (T) -> Unit,
    ) {
        mutex.withLock {
            val existing = findDup()
            // Both rows are rebuilt with sequence 0, so the sequence never decides equality and an
            // unchanged row is not written again.
            if (existing == null || withSeq(existing, 0L) != withSeq(base, 0L)) {
                // The row's sequence is one above the value reserveSeq(1L) returns, and it is
                // taken only when a write actually happens.
                val seq = syncSequence.reserveSeq(1L) + 1L
                insert(withSeq(base, seq))
            }
        }
    }

    /**
     * Returns without writing when the day has no aggregate or its maxTimestamp is null; null
     * calories, steps, distance or duration default to zero.
     */
    suspend fun saveSummary(deviceId: String, dateKey: String) {
        val aggregate = database.getActivityRecordDao().findLatestForDay(deviceId, dateKey) ?: return
        val timestamp = aggregate.maxTimestamp ?: return
        val calories = aggregate.maxCalories ?: 0
        val steps = aggregate.maxSteps ?: 0
        val distance = aggregate.maxDistance ?: 0.0
        // The summed duration is capped at 86400, so durations adding up to 90000 are stored as
        // 86400.
        val exercise = (aggregate.sumDuration ?: 0).coerceAtMost(24 * 60 * 60)
        database.getActivityDailyDao().insertActivity(
            ActivityDailyEntity(
                distance,
                calories,
                steps,
                exercise,
                timestamp,
                deviceId,
                dateKey
            )
        )
    }

    suspend fun saveActivityRecord(
        deviceId: String,
        timestamp: Long,
        steps: Int,
        calories: Int,
        distance: Int,
        duration: Int
    ) {
        // Rejected records return before any date key, write or summary update.
        if (dropFuture(timestamp, "activity", deviceId)) return
        // The same date key is stored on the record and used to look up the summary, so both must
        // agree on how the timestamp is formatted.
        val dateKey = DateUtils.INSTANCE.formatDay(timestamp)
        // The record is built with distance / 1000.0, so 2500 becomes 2.5.
        val dao = database.getActivityRecordDao()
        // 按 (deviceId, timestamp) 查重：内容未变则跳过，否则带新的同步序号 upsert，再刷新当日汇总。
        putRow(
            findDup  = { dao.findByTimestamp(deviceId, timestamp) },
            base     = ActivityRecordEntity(distance / 1000.0, steps, calories, duration, timestamp, deviceId, dateKey),
            withSeq  = { e, s -> ActivityRecordEntity(e.deviceId, e.timestamp, e.dateKey, e.steps, e.calories, e.distance, e.exerciseDuration, e.timeStr, s) },
            insert   = { dao.insert(it) },
        )
        // The summary is rebuilt even when putRow skipped an unchanged row, and this call runs
        // outside the mutex.
        saveSummary(deviceId, dateKey)
    }

    companion object {
        @JvmField val realtimeMetrics = setOf("heart", "spo2")

        const val MILLIS_PER_HOUR = 3_600_000L
        /**
         * 59 * 60 + 59 = 3599, the last whole second of an hour.
         */
        const val HOUR_LAST_SECOND = 3599L
        const val MILLIS_PER_SECOND = 1_000

        /** 时间戳晚于当前时间的数据丢弃并记日志，返回 true 表示已丢弃。 */
        fun dropFuture(timestamp: Long, kind: String, mac: String): Boolean {
            // Returns true only when DateUtils.isStale holds against the current local time.
            if (!DateUtils.isStale(timestamp, LocalClock.nowLocalMillis())) {
                return false
            }
            val tsText = DateUtils.INSTANCE.formatDateTime(timestamp)
            // The clock is read again for the log, so this time may differ slightly from the one
            // used in the check.
            val nowText = DateUtils.INSTANCE.formatDateTime(LocalClock.nowLocalMillis())
            Log.w("HealthRepo", "drop future $kind mac=$mac ts=$timestamp($tsText) now=$nowText")
            return true
        }

        /** 可选 WwScale 换算，去掉晚于当前时间的点，byHour 时每小时只留一个点。 */
        fun filterSamples(
            samples: List<VitalPoint>,
            byHour: Boolean,
            decodeWatch: Boolean,
        ): List<VitalPoint> {
            // Values that WwScale maps to zero or below are removed instead of kept.
            val decoded = if (decodeWatch) {
                samples.mapNotNull { sample ->
                    val decodedValue = WwScale.toScaledValue(sample.primary)
                    if (decodedValue <= 0) return@mapNotNull null
                    sample.copy(primary = decodedValue)
                }
            } else {
                samples
            }
            val now = LocalClock.nowLocalMillis()
            // One clock reading is used for the whole list.
            val valid = decoded.filter { !DateUtils.isStale(it.ts, now) }
            val out = if (!byHour) {
                valid
            } else {
                if (valid.isEmpty()) return emptyList()
                // 按小时分桶，只留该小时 59:59 的最后一个点，没有则该小时不出点。
                var dropped = 0
                // This equals floor division of ts by an hour, so timestamps before the epoch also
                // land in the right hour: ts 7_199_500 gives (7_199_500 - 3_599_500) / 3_600_000 =
                // 1.
                val byHour = valid.groupBy { sample ->
                    (sample.ts - Math.floorMod(sample.ts, MILLIS_PER_HOUR)) / MILLIS_PER_HOUR
                }
                val result = byHour.values.mapNotNull { bucket ->
                    val keptPoint = bucket.lastOrNull {
                        // A point at 3_599_500 ms into the hour gives 3599 and is kept; one at
                        // 3_598_999 gives 3598 and is not. If several match, the last one in list
                        // order is kept.
                        Math.floorMod(it.ts, MILLIS_PER_HOUR) / MILLIS_PER_SECOND == HOUR_LAST_SECOND
                    }
                    if (keptPoint == null) {
                        dropped++
                        null
                    } else {
                        keptPoint
                    }
                }
                if (dropped > 0) {
                    // Here byHour is the local bucket map, so its size is the number of hours
                    // seen.
                    Log.d("HealthRepo", "按小时抽样丢弃 ${dropped}/${byHour.size} 小时（没有 59:59 的点），这些小时不出点")
                }
                result
            }
            return out
        }
    }

    data class ActivityIntradayPoint(
        val ts: Long,
        val steps: Int,
        val distanceMeters: Int,
        val exerciseDurationSec: Int,
        val sportKcalPerKgCum: Double,
    )

    data class ActivityPoint(
        val dateKey: String,
        val ts: Long,
        val steps: Int,
        val distanceMeters: Int,
        val exerciseDurationSec: Int,
        val sportKcalPerKg: Double,
        val deviceId: String,
        val ringRawCalories: Int,
        val calorieSlots: List<EnergyCalculator.Slot>,
    )

    /**
     * primary holds systolic pressure, HRV, SpO2 or heart rate depending on the metric; for
     * skinTemp it is 0 and the temperature goes in primaryFloat.
     */
    data class VitalPoint(
        val ts: Long,
        val primary: Int,
        val secondary: Int,        // 血压舒张；其他 0
        val primaryFloat: Float,   // 体温
    )
}
