/*
 * Builds travel intervals from stored samples. It reads the last 30 days, labels each sample
 * flight, rail, car or none from speed and pressure, and then groups consecutive samples of one
 * mode into runs that TravelSegmentMerger.flush turns into intervals. Labelling carries the last
 * reference pressure from one sample to the next, so epoch order matters.
 */
package app.main.ui2

import android.content.Context
import android.util.Log
import travel.SampleEpochComparator
import travel.SampleEpochOrder
import travel.SegmentMode
import travel.TravelInterval
import travel.TravelMode
import travel.TravelSample
import travel.TravelStore
import travel.merge.TravelSegmentMerger
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class TravelSegmentsLoader(
    private val context: Context,
) {

    /** 读盘 + 逐点估算 + 聚成段，返回最近 30 天采样得出的出行段。 */
    fun load(): List<TravelInterval> {
        val now = System.currentTimeMillis()
        // 只保留最近 30 天的采样
        val samples = try {
            // Reading under TravelStore.lock serialises this read with any other code that
            // synchronizes on the same lock.
            val all = synchronized(TravelStore.lock) {
                TravelStore.read(File(context.noBackupFilesDir, "travel_samples.jsonl")) as List<TravelSample>
            }
            // 2,592,000,000 ms equals 30 × 86,400,000 ms, and a sample exactly 30 days old is
            // still kept.
            all.filter { it.epochMs >= now - 2_592_000_000L }.sortedWith(SampleEpochOrder<TravelSample>())
        } catch (e: IOException) {
            // 读采样文件失败时当没有采样处理。
            Log.w("TravelStore", "读出行采样失败，按没有采样处理", e)
            // Only IOException is absorbed here; any other exception from the read reaches the
            // caller.
            emptyList()
        }

        val sorted = samples.sortedWith(SampleEpochComparator<TravelSample>())
        val infos = ArrayList<Pair<TravelSample, TravelMode>>(sorted.size)
        var lastGoodHpa: Double? = null
        for (s in sorted) {
            // A sample counts as located when both of its coordinates exist and its accuracy is
            // either absent or non-negative.
            val acc = s.lat != null && s.lon != null && (s.accuracyM?.let { it >= 0 } ?: true)
            val speed = s.speedKmh?.takeIf { acc && it >= 0 }
            // A reference pressure comes only from network samples with 0–50 m accuracy, a known
            // speed under 200 km/h, and an altitude from −500 to 9000 m.
            val pressureGoodHpa = if (
                s.network &&
                s.lat != null && s.lon != null && s.accuracyM != null &&
                s.accuracyM >= 0 && s.accuracyM <= 50 &&
                speed != null && speed < 200 &&
                s.altitudeM != null && s.altitudeM >= -500 && s.altitudeM <= 9000
            ) {
                // This is the standard-atmosphere formula: 0 m gives 1013.25 hPa and 1000 m gives
                // about 898.7 hPa.
                1013.25 * Math.pow(1 - 2.25577e-5 * s.altitudeM, 5.25588)
            } else null
            if (pressureGoodHpa != null) lastGoodHpa = pressureGoodHpa
            val pressureEst = s.pressureHpa?.takeIf { it in 300.0..1100.0 }
            // A mismatch needs a sensor reading in the 300–1100 hPa range and a reference. For
            // example, a reference of 1000 and a reading of 940 differ by 6%, so they count as a
            // mismatch.
            val mismatch = pressureEst != null && lastGoodHpa != null &&
                kotlin.math.abs(pressureEst - lastGoodHpa) / lastGoodHpa > 0.05
            val airplaneMode = s.airplane
            // Here, with no mismatch, a sample is FLIGHT only above 350 km/h. With a mismatch, an
            // unknown speed gives FLIGHT and a speed up to 350 gives NOT_FLIGHT.
            val mode = if (airplaneMode || !s.network) {
                // 这种情况下只区分飞行与否
                if (!mismatch) {
                    if (speed != null && speed > 350) TravelMode.FLIGHT else TravelMode.NONE
                } else if (speed == null) TravelMode.FLIGHT
                else if (speed > 350) TravelMode.FLIGHT else TravelMode.NOT_FLIGHT
            } else {
                when {
                    // Branch order matters: a mismatch at 250 km/h yields NONE, not RAIL. Without
                    // a mismatch, 250 gives RAIL, 100 gives CAR, and exactly 60 gives NONE.
                    s.network && s.probeOk == false && mismatch && speed == null -> TravelMode.FLIGHT
                    mismatch -> if (speed != null && speed > 350) TravelMode.FLIGHT else TravelMode.NONE
                    speed == null -> TravelMode.NONE
                    speed > 350 -> TravelMode.FLIGHT
                    speed > 200 -> TravelMode.RAIL
                    speed > 60 -> TravelMode.CAR
                    else -> TravelMode.NONE
                }
            }
            infos.add(Pair(s, mode))
        }

        val segments = ArrayList<TravelInterval>()
        val curMode = Ref.ObjectRef<SegmentMode?>()
        val runStart = Ref.ObjectRef<TravelSample?>()
        val runLast = Ref.ObjectRef<TravelSample?>()
        fun flush() = TravelSegmentMerger.flush(curMode, runStart, runLast, segments)
        for (info in infos) {
            val s = info.first
            val mode: SegmentMode? = when (info.second) {
                TravelMode.FLIGHT -> SegmentMode.FLIGHT
                TravelMode.RAIL -> SegmentMode.RAIL
                TravelMode.CAR -> SegmentMode.CAR
                TravelMode.NOT_FLIGHT, TravelMode.NONE -> null
            }
            val prev = runLast.element
            // A sample joins the open run only if its mode is non-null and matches the run's mode.
            // NOT_FLIGHT and NONE map to null, so they always force a flush.
            val gapOk = if (mode != null && mode == curMode.element && prev != null) {
                val gapMs = s.epochMs - prev.epochMs
                if (prev.lat != null && prev.lon != null && s.lat != null && s.lon != null) {
                    if (gapMs <= 0L) {
                        // 乱序或同一时刻的采样直接并入当前段
                        true
                    } else {
                        val phi1 = Math.toRadians(prev.lat) // 纬度转弧度
                        val phi2 = Math.toRadians(s.lat) // 纬度转弧度
                        val dLat = Math.toRadians(s.lat - prev.lat)
                        val dLon = Math.toRadians(s.lon - prev.lon)
                        // Haversine distance; capping a at 1 keeps asin in its domain when
                        // rounding pushes it slightly over.
                        val a = kotlin.math.sin(dLon / 2) * kotlin.math.sin(dLon / 2) *
                                (kotlin.math.cos(phi2) * kotlin.math.cos(phi1)) +
                                kotlin.math.sin(dLat / 2) * kotlin.math.sin(dLat / 2)
                        val distKm = 6371.0 * 2 * kotlin.math.asin(kotlin.math.sqrt(a.coerceAtMost(1.0)))
                        // 两点间平均速度达到该出行方式的下限才算同一段
                        val minSpeed = when (mode) {
                            SegmentMode.FLIGHT -> 200.0
                            SegmentMode.RAIL -> 100.0
                            SegmentMode.CAR -> 30.0
                        }
                        // For example, 10 km in 30 minutes is 20 km/h, below CAR's 30, so a new
                        // run starts. 50 km in 15 minutes is 200 km/h, which keeps a FLIGHT run
                        // going.
                        distKm / (gapMs / 3_600_000.0) >= minSpeed
                    }
                } else {
                    // 缺坐标时只看时间间隔，20 小时内算同一段
                    gapMs <= 20L * 3_600_000L
                }
            } else false
            if (!gapOk) {
                // The holders are handed to the merger first; after that, a non-null mode starts a
                // new run with this sample as both its start and its last sample.
                flush()
                if (mode != null) {
                    curMode.element = mode
                    runStart.element = s
                    runLast.element = s
                }
            } else {
                // Extending a run moves only runLast, and runStart stays on the run's first
                // sample.
                runLast.element = s
            }
        }
        flush()
        return segments
    }
}
