/*
 * Turns locally stored sensor rows into a gzipped JSON upload payload. collectSamples reads each
 * sensor table for one device and time window. It wraps every row in a RangeListener whose
 * callback appends that row to a SampleBatch, but range-checked rows that fail the check get a
 * null callback instead. It then sorts the merged list with ByTimestampComparator and caps it at
 * 60,000 entries. compress replays the non-null callbacks of such a list into one SampleBatch,
 * tracks the smallest and largest start among them, and serializes a DeviceUploadRequest.
 */
package app.health.sync

import app.health.dao.HealthSyncDaoQueries
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.GZIPOutputStream

/**
 * Packages a slice of local sensor data into a gzipped JSON payload.
 */
object TrackSliceCompressor {

    private val json = com.google.gson.Gson()

    /**
     * Compresses the samples of [slice] that carry a callback into gzipped JSON,
     * spanning their earliest to latest start time.
     * Returns the compressed bytes, or null if no sample carries a callback.
     */
    @JvmStatic
    fun compress(
        deviceId: String,
        slice: List<RangeListener>,
    ): ByteArray? {
        val collector = SampleBatch()
        // The bounds start crossed, so the first counted sample sets both of them. For example,
        // starts 5, 3 and 9 give since 3 and until 9.
        var since = Long.MAX_VALUE
        var until = Long.MIN_VALUE

        for (sample in slice) {
            // Samples with a null callback add nothing to the batch and do not widen the time
            // span.
            val equivalent = sample.callback ?: continue
            equivalent(collector)
            val start = sample.start
            if (start < since) since = start
            if (start > until) until = start
        }

        // This holds only when no sample was counted. A single counted sample gives since equal to
        // until, which still produces a payload.
        if (since > until) return null

        // Empty metric lists become null, which the default Gson omits from the JSON. A fresh
        // random UUID is generated on each call, so compressing the same slice twice yields
        // different bytes.
        val payload = DeviceUploadRequest(
            UUID.randomUUID().toString(),
            deviceId,
            since,
            until,
            DeviceMetrics(
                collector.heartRateSamples.ifEmpty { null },
                collector.bloodOxygenSamples.ifEmpty { null },
                collector.bloodPressureSamples.ifEmpty { null },
                collector.hrvSamples.ifEmpty { null },
                collector.fatigueSamples.ifEmpty { null },
                collector.temperatureSamples.ifEmpty { null },
                collector.activitySamples.ifEmpty { null },
                collector.motionSamples.ifEmpty { null },
            ),
        )

        val jsonString = json.toJson(payload)

        val bos = ByteArrayOutputStream()
        // use closes the gzip stream, which flushes it and writes the gzip trailer before bos is
        // read.
        GZIPOutputStream(bos).use { gzip ->
            gzip.write(jsonString.toByteArray(Charsets.UTF_8))
        }
        return bos.toByteArray()
    }

    suspend fun collectSamples(
        database: HealthSyncDaoQueries,
        deviceId: String,
        minStartTime: Long,
        minWindowStart: Long,
    ): List<RangeListener> {
        val dao = database
        val since = minStartTime
        val until = minWindowStart
        // This cap is passed to most of the queries below and is applied again to the merged list,
        // since each table can return up to this many rows.
        val maxRecords = 60_000
        val result = ArrayList<RangeListener>()

        for (hr in dao.getHeartRate(deviceId, since, until)) {
            val inRange = hr.heartRate in SensorRanges.HEART_RATE_RANGE
            // The lambda captures the row. A null callback marks an out-of-range reading, which
            // stays in the list but is dropped by compress.
            val seq: ((SampleBatch) -> Unit)? = if (inRange) ({ batch: SampleBatch ->
                batch.heartRateSamples += HeartRateRow(hr.timestamp, hr.heartRate)
            }) else null
            result += RangeListener(
                hr.seq, hr.timestamp,
                seq
            )
        }

        for (spo2 in dao.getBloodOxygen(deviceId, since, until, maxRecords)) {
            val inRange = spo2.spo2 in SensorRanges.SPO2_RANGE
            result += RangeListener(
                spo2.seq, spo2.timestamp,
                if (inRange) ({ batch: SampleBatch ->
                    batch.bloodOxygenSamples += BloodOxygenRow(spo2.timestamp, spo2.spo2)
                }) else null
            )
        }

        for (bp in dao.getBloodPressure(deviceId, since, until, maxRecords)) {
            val inRange = bp.systolic in SensorRanges.SYSTOLIC_RANGE
                    && bp.diastolic in SensorRanges.DIASTOLIC_RANGE
            result += RangeListener(
                bp.seq, bp.timestamp,
                if (inRange) ({ batch: SampleBatch ->
                    batch.bloodPressureSamples += BloodPressureRow(bp.timestamp, bp.systolic, bp.diastolic)
                }) else null
            )
        }

        for (hrv in dao.getHrv(deviceId, since, until, maxRecords)) {
            val inRange = hrv.hrv in SensorRanges.BYTE_RANGE
            result += RangeListener(
                hrv.seq, hrv.timestamp,
                if (inRange) ({ batch: SampleBatch ->
                    batch.hrvSamples += HrvRow(hrv.timestamp, hrv.hrv)
                }) else null
            )
        }

        for (fat in dao.getFatigue(deviceId, since, until, maxRecords)) {
            val inRange = fat.fatigue in SensorRanges.PERCENT_RANGE
            result += RangeListener(
                fat.seq, fat.timestamp,
                if (inRange) ({ batch: SampleBatch ->
                    batch.fatigueSamples += FatigueRow(fat.timestamp, fat.fatigue)
                }) else null
            )
        }

        for (temp in dao.getTemperature(deviceId, since, until, maxRecords)) {
            // The value is rounded to one decimal before the range check, and the rounded value is
            // what gets stored. For example, 36.66 becomes 36.7, and 19.96 becomes 20.0, so it
            // passes.
            val rounded = Math.round(temp.temperature * 10.0) / 10.0
            val inRange = rounded in 20.0..45.0
            result += RangeListener(
                temp.seq, temp.timestamp,
                if (inRange) ({ batch: SampleBatch ->
                    batch.temperatureSamples += TemperatureRow(
                        temp.timestamp,
                        rounded,
                    )
                }) else null
            )
        }

        // Activity rows have no range check, so they always carry a callback. Distance is scaled
        // by 1000 and rounded to an Int, so 2.5 becomes 2500.
        for (act in dao.getActivity(deviceId, since, until, maxRecords)) {
            result += RangeListener(
                act.seq, act.timestamp,
                { batch: SampleBatch -> batch.activitySamples += ActivityRow(act.timestamp, act.steps, act.calories, Math.round(act.distance * 1000.0).toInt(), act.exerciseDuration) }
            )
        }

        // Motion rows are also unchecked and always carry a callback.
        for (mot in dao.getMotion(deviceId, since, until, maxRecords)) {
            result += RangeListener(
                mot.seq, mot.timestamp,
                { batch: SampleBatch -> batch.motionSamples += MotionRow(mot.timestamp, mot.shake1, mot.shake2, mot.shake3, mot.shake4, mot.shake5, mot.wearState, mot.spo2, mot.hr, mot.systolic, mot.diastolic, mot.fatigue) }
            )
        }

        // Truncation happens after sorting, so the first 60,000 entries in comparator order are
        // kept across all sensors. subList returns a view backed by result.
        if (result.size > 1) result.sortWith(ByTimestampComparator<RangeListener>())
        return if (result.size > maxRecords) result.subList(0, maxRecords) else result
    }
}
