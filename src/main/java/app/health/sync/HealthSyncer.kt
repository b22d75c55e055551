/*
 * Imports ring health readings into the local database and then refreshes daily summaries.
 * syncRecords walks each ring payload and maps its normalized MAC to a known device id. For each
 * metric list it drops records whose timestamp fails withinRange, whose required value is null, or
 * whose value is outside its accepted range. Each surviving record becomes an entity and goes to
 * repository.insertIfAbsent, along with a lookup lambda on that metric's DAO for the device and
 * timestamp and the DAO insert function. Activity records also note their device and day, and once
 * every payload is handled saveSummary runs once for each noted pair.
 */
package app.health.sync

import app.date.DateUtils
import app.health.repository.HealthRepository as HealthRepository2
import health.entity.ActivityRecordEntity
import health.entity.BloodOxygenEntity
import health.entity.BloodPressureEntity
import health.entity.FatigueEntity
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity
import health.entity.TemperatureEntity

/**
 * Holds only the repository, so no state carries over between syncRecords calls.
 */
class HealthSyncer(
    val repository: HealthRepository2
) {
    /**
     * deviceByMac must be keyed by normalized MAC strings, because lookups use the output of
     * MacAddresses.normalizeMac. cutoffMs is the inclusive upper bound for accepted timestamps.
     */
    suspend fun syncRecords(
        deviceByMac: Map<String, String>,
        dispatcher: DeviceDownloadData?,
        cutoffMs: Long
    ) {
        // A linked set means each device and day pair is summarized once, in first-seen order,
        // however many activity records share it.
        val touched = linkedSetOf<Pair<String, String>>()
        // A null dispatcher or a null ring list yields no payloads, so nothing is inserted or
        // summarized.
        val payloads = dispatcher?.rings ?: emptyList()
        for (payload in payloads) {
            // A payload is skipped whole if its ring id does not normalize, maps to no known
            // device, or carries no metrics.
            val normalizedMac = MacAddresses.normalizeMac(payload.ringId) ?: continue
            val deviceId = deviceByMac[normalizedMac] ?: continue
            val metrics = payload.metrics ?: continue
            val database = repository.database

            // Every metric below repeats this pattern: valid timestamp, non-null value, range
            // check, then insertIfAbsent.
            metrics.heartRate.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val bpm = record.bpm ?: return@forEach
                if (!SensorRanges.HEART_RATE_RANGE.contains(bpm)) return@forEach
                val dao = database.getHeartRateDao()
                repository.insertIfAbsent(
                    { dao.getByTime(deviceId, ts) },
                    HeartRateEntity(bpm, ts, deviceId),
                    dao::insert
                )
            }

            metrics.bloodOxygen.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val spo2 = record.spo2 ?: return@forEach
                if (!SensorRanges.SPO2_RANGE.contains(spo2)) return@forEach
                val dao = database.getBloodOxygenDao()
                repository.insertIfAbsent(
                    { dao.getByTime(deviceId, ts) },
                    BloodOxygenEntity(spo2, ts, deviceId),
                    dao::insert
                )
            }

            metrics.bloodPressure.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                // Both pressures must be present and each within its own range; one bad value
                // drops the whole reading.
                val sys = record.systolic ?: return@forEach
                val dia = record.diastolic ?: return@forEach
                if (!SensorRanges.SYSTOLIC_RANGE.contains(sys)) return@forEach
                if (!SensorRanges.DIASTOLIC_RANGE.contains(dia)) return@forEach
                val dao = database.getBloodPressureDao()
                repository.insertIfAbsent(
                    { dao.deleteOlderThan(deviceId, ts) },
                    BloodPressureEntity(sys, dia, ts, deviceId),
                    dao::insert
                )
            }

            metrics.hrv.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val value = record.hrv ?: return@forEach
                if (!SensorRanges.BYTE_RANGE.contains(value)) return@forEach
                val dao = database.getHrvDao()
                repository.insertIfAbsent(
                    { dao.deleteOlderThan(deviceId, ts) },
                    HrvEntity(value, ts, deviceId),
                    dao::insert
                )
            }

            metrics.fatigue.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val value = record.fatigue ?: return@forEach
                if (!SensorRanges.PERCENT_RANGE.contains(value)) return@forEach
                val dao = database.fatigueDao()
                repository.insertIfAbsent(
                    { dao.getFatigueByTime(deviceId, ts) },
                    FatigueEntity(value, ts, deviceId),
                    dao::insertFatigue
                )
            }

            metrics.temperature.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val temp = record.celsius ?: return@forEach
                // The bounds are inclusive, so 20.0 and 45.0 are kept and 19.9 is dropped. A NaN
                // fails both comparisons and is dropped too. Kept values are stored as Float.
                if (!(temp >= 20.0 && temp <= 45.0)) return@forEach
                val dao = database.getTemperatureDao()
                repository.insertIfAbsent(
                    { dao.findAfterSeq(deviceId, ts) },
                    TemperatureEntity(deviceId, ts, temp.toFloat()),
                    dao::insert
                )
            }

            // Distance is converted from meters to kilometers, so 2500 becomes 2.5. A missing
            // distance, step count, calorie count or exercise time is stored as 0 rather than
            // dropping the record.
            metrics.activity.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val day = DateUtils.INSTANCE.formatDay(ts)
                val dao = database.getActivityRecordDao()
                repository.insertIfAbsent(
                    { dao.findByTimestamp(deviceId, ts) },
                    ActivityRecordEntity(
                        (record.distanceMeters ?: 0) / 1000.0,
                        record.steps ?: 0,
                        record.calories ?: 0,
                        record.exerciseSec ?: 0,
                        ts,
                        deviceId,
                        day
                    ),
                    dao::insert
                )
                // The pair is added whether or not insertIfAbsent stored a new row, so days that
                // already had the record are still summarized again.
                touched.add(deviceId to day)
            }

            // Motion records get no range checks, and every missing field is stored as 0.
            metrics.motion.orEmpty().forEach { record ->
                val ts = withinRange(record.ts, cutoffMs) ?: return@forEach
                val day = DateUtils.INSTANCE.formatDay(ts)
                val dao = database.getMotionRecordDao()
                repository.insertIfAbsent(
                    { dao.getFatigueAt(deviceId, ts) },
                    MotionRecordEntity(
                        deviceId,
                        ts,
                        day,
                        record.shake1 ?: 0,
                        record.shake2 ?: 0,
                        record.shake3 ?: 0,
                        record.shake4 ?: 0,
                        record.shake5 ?: 0,
                        record.wearState ?: 0,
                        record.spo2 ?: 0,
                        record.hr ?: 0,
                        record.systolic ?: 0,
                        record.diastolic ?: 0,
                        record.fatigue ?: 0
                    ),
                    dao::insertFatigue
                )
            }
        }

        // Rebuild the daily summary for every device and day that got activity records
        for ((deviceId, day) in touched) {
            // Runs only after all payloads are processed, so each summary can see every activity
            // record inserted in this pass.
            repository.saveSummary(deviceId, day)
        }
    }

    companion object {
        // Keeps only timestamps that are positive and not later than the cutoff
        @JvmStatic
        fun withinRange(value: Long?, now: Long): Long? {
            if (value == null) return null
            // With now = 1000, the values 0, -5 and 1001 return null, while 1 and 1000 are
            // returned unchanged.
            if (value <= 0 || value > now) return null
            return value
        }
    }
}
