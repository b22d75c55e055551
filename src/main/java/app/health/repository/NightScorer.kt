/*
 * Loads per-device heart rate, HRV, motion and resting heart rate rows from the repository
 * database, merges them across devices, and turns a day's motions into a scored night of sleep.
 * analyzeNight is the core: it builds sleep spans from motions, splits them into sleep runs, and
 * scores the run with the most sleep as the night while keeping the other runs as daytime sleep.
 * scoreDay and buildSpans load a day's data and call it; dailyNightScore adds heart rate and
 * timing terms. computeWindowScores builds one NightSpan per day key, then walks night motions in
 * half-hour slots, scoring each slot through NightMath.appendWindowScore with Ref holders that
 * carry the running window between calls. The observe functions combine per-device DAO flows and
 * hand them, with this scorer, to BodyPowerRangeSourceFlow or RelaxationDaysFlow.
 */
package app.health.repository

import app.date.DateUtils
import app.health.sync3.NightClassifier
import app.health2.LocalClock
import app.health2.WwScale
import app.health4.DeviceSetFunction
import app.stats.SleepAggregator
import app.stats.SleepModel
import app.stats.SleepScorer
import app.stats.SleepScoring
import app.stats.SpanBuilder
import health.entity.HeartRateEntity
import health.entity.HrvEntity
import health.entity.MotionRecordEntity
import health.entity.RestingHeartRateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Owns tonight scoring + detail range + score search.
 */
class NightScorer(
    private val repo: HealthRepository,
    private val dayKeys: DeviceSetFunction,
) {
    /**
     * A getter rather than a stored value, so every use reads repo.database at that moment.
     */
    private val database get() = repo.database

    /**
     * Emits heart-rate rows of all listed devices as one list sorted by timestamp. An empty device
     * list returns a single empty list instead of combining zero flows.
     */
    fun loadStress(deviceIds: List<String>, algoStartMs: Long, endMs: Long): Flow<List<HeartRateEntity>> {
        if (deviceIds.isEmpty()) return flowOf(emptyList())
        val end = DateUtils.clampToEndOfDay(endMs)
        val hrFlows = deviceIds.map { deviceId ->
            database.heartRateDao().observeRange(algoStartMs, end, deviceId)
        }
        // combine emits only after every device flow has emitted once. After that, any device's
        // emission rebuilds the whole merged list. sortedBy is stable, so rows with equal
        // timestamps keep the order of deviceIds.
        return combine(hrFlows) {
            it.flatMap { hrList ->
                hrList
            }.sortedBy { hr ->
                hr.timestamp
            }
        }
    }

    /**
     * Emits HRV rows of all devices merged and sorted by timestamp. Unlike loadHrvAsync, it does
     * not drop duplicates per minute or stale rows.
     */
    fun loadHeartRates(deviceIds: List<String>, algoStartMs: Long, endMs: Long): Flow<List<HrvEntity>> {
        if (deviceIds.isEmpty()) return flowOf(emptyList())
        val end = DateUtils.clampToEndOfDay(endMs)
        // The DeviceSetFunction result is cast to Set<String>. filterByDay matches the uppercased
        // device id against it.
        val scaledIds = dayKeys.invoke(deviceIds) as Set<String>
        val perDevFlows = deviceIds.map { deviceId ->
            val flow = database.hrvDao().observeRange(algoStartMs, end, deviceId)
            // Rows of a device in scaledIds have their hrv rescaled, and rows whose scaled value
            // is not positive are dropped. Rows of other devices pass through unchanged.
            flow.map { rows -> NightMath.filterByDay(rows, deviceId, scaledIds) }
        }
        return combine(perDevFlows) {
            it.flatMap { hrList ->
                hrList
            }.sortedBy { hr ->
                hr.timestamp
            }
        }
    }

    /** HRV rows of all devices, one per minute, with future rows dropped. */
    suspend fun loadHrvAsync(deviceIds: List<String>, startMs: Long, endMs: Long): List<HrvEntity> {
        val end = DateUtils.clampToEndOfDay(endMs)
        val scaledIds = dayKeys.invoke(deviceIds) as Set<String>
        // Keyed by minute index (timestamp / 60_000), so one row survives per minute. A later
        // device in deviceIds overwrites an earlier one. For example, timestamps 120_000 and
        // 179_999 both map to key 2.
        val byMinute = mutableMapOf<Long, HrvEntity>()
        for (deviceId in deviceIds) {
            val rows = repo.database.hrvDao().getRange(deviceId, startMs, end)
            val filtered = NightMath.filterByDay(rows, deviceId, scaledIds)
            // now is read again for each device, so the stale cut-off can move slightly during the
            // loop.
            val now = LocalClock.nowLocalMillis()
            filtered
                .filterNot { e -> DateUtils.isStale(e.timestamp, now) }
                .forEach { e -> byMinute[e.timestamp / 60_000L] = e }
        }
        return byMinute.values.sortedBy { it.timestamp }
    }

    /**
     * Same per-minute merge as loadHrvAsync, applied to heart-rate rows from getLatestInRange and
     * without HRV rescaling. dailyNightScore uses it for the average heart rate.
     */
    suspend fun loadRestingHr(deviceIds: List<String>, startMs: Long, endMs: Long): List<HeartRateEntity> {
        val end = DateUtils.clampToEndOfDay(endMs)
        val byMinute = mutableMapOf<Long, HeartRateEntity>()
        for (deviceId in deviceIds) {
            val rows = repo.database.heartRateDao().getLatestInRange(deviceId, startMs, end)
            val now = LocalClock.nowLocalMillis()
            rows
                .filterNot { e -> DateUtils.isStale(e.timestamp, now) }
                .forEach { e -> byMinute[e.timestamp / 60_000L] = e }
        }
        return byMinute.values.sortedBy { it.timestamp }
    }

    suspend fun loadMotionsAsync(deviceIds: List<String>, startMs: Long, endMs: Long): List<MotionRecordEntity> {
        val end = DateUtils.clampToEndOfDay(endMs)
        // One motion row per minute across devices; the last device listed wins a shared minute.
        // Stale rows are dropped before the merge.
        val byMinute = mutableMapOf<Long, MotionRecordEntity>()
        for (deviceId in deviceIds) {
            val rows = database.motionDao()
                .getFatigueInRange(deviceId, startMs, end)
            val now = LocalClock.nowLocalMillis()
            rows
                .filterNot { e -> DateUtils.isStale(e.timestamp, now) }
                .forEach { e ->
                    byMinute[e.timestamp / 60_000L] = e
                }
        }
        return byMinute.values.sortedBy { it.timestamp }
    }

    /**
     * Flow counterpart of loadMotionsAsync without the per-minute merge or the stale filter. A
     * minute covered by two devices therefore yields two rows.
     */
    fun observeMotions(deviceIds: List<String>, startMs: Long, endMs: Long): Flow<List<MotionRecordEntity>> =
        if (deviceIds.isEmpty()) flowOf(emptyList())
        else {
            val end = DateUtils.clampToEndOfDay(endMs)
            val perDevice = deviceIds.map { deviceId ->
                database.motionDao().observeFatigueInRange(startMs, end, deviceId)
            }
            combine(perDevice) {
                it.flatMap { e -> e }
                    .sortedBy { m -> m.timestamp }
            }
        }

    /**
     * Half-hour window scores between [startMs] and the end of the day at [endMs],
     * based on the nights found from three days before [startMs].
     */
    suspend fun computeWindowScores(
        deviceIds: List<String>,
        startMs: Long,
        endMs: Long,
        factors: CalorieCalculator.Factors,
        sleepEndMs: Long,
    ): List<Pair<Long, Int>> {
        // Two days before startMs. The loop below starts one more day earlier, so day keys run
        // from three days before startMs through the day of endMs.
        val firstNightMs = startMs - 172_800_000L
        // Motions cover three days before startMs to one day after endMs, so windows near both
        // edges still have samples.
        val motions = loadMotionsAsync(deviceIds, startMs - 259_200_000L, endMs + 86_400_000L)
        val nights = ArrayList<NightSpan>()
        for (key in NightMath.dayKeys(firstNightMs - 86_400_000L, endMs)) {
            // factors.kall is passed as buildSpans' gender argument. Each key loads its own
            // motions again inside buildSpans.
            val night = buildSpans(deviceIds, key, factors.kall)
            if (night != null) nights.add(night)
        }
        // Only night motions (and single bridging motions) up to sleepEndMs are scored.
        val filtered = NightMath.filterMotionsByEnd(motions, sleepEndMs)
        val windows: List<Pair<Long, Int>> = if (filtered.isNotEmpty()) {
            val sortedNights = nights.sortedBy { it.onsetMs }
            val out = ArrayList<Pair<Long, Int>>()
            // next is the first night whose onset is after the first motion. The current night is
            // the one before it, or -1 when no night starts at or before that motion;
            // appendWindowScore then scores 100. For example, with onsets [a, b, c] and a first
            // motion between b and c, next = 2 and nightIdx = 1.
            var next = sortedNights.indexOfFirst { it.onsetMs > filtered.first().timestamp }
            if (next < 0) next = sortedNights.size
            // Ref holders let appendWindowScore read the live window state that this loop keeps
            // updating.
            val nightIdx = Ref.IntRef()
            nightIdx.element = next - 1
            val sleepSamplesCount = Ref.IntRef()
            val winStart = Ref.LongRef()
            winStart.element = -1L
            var slot = 0L
            for (m in filtered) {
                // Entering a new night closes the running window.
                while (next < sortedNights.size && m.timestamp >= sortedNights[next].onsetMs) {
                    // Scores the window that was open under the previous night before switching
                    // nights. Without this step, its samples would be scored against the wrong
                    // night.
                    NightMath.appendWindowScore(winStart, sortedNights, nightIdx, factors, sleepSamplesCount, out)
                    nightIdx.element = next
                    sleepSamplesCount.element = 0
                    winStart.element = -1L
                    next++
                }
                // Half-hour slot index. When a motion falls into a new slot, the window ending at
                // the previous motion is scored first.
                val curSlot = m.timestamp / 1_800_000L
                if (winStart.element >= 0L) {
                    if (curSlot != slot) {
                        NightMath.appendWindowScore(winStart, sortedNights, nightIdx, factors, sleepSamplesCount, out)
                        slot = curSlot
                    }
                } else {
                    // First motion of a night: opens the window without scoring anything.
                    slot = curSlot
                }
                // The shake sum accumulates across slots and is reset only when a new night
                // begins. Later slots of a night therefore carry a larger penalty in
                // appendWindowScore.
                sleepSamplesCount.element += m.shake1 + m.shake2 + m.shake3 + m.shake4 + m.shake5
                // winStart holds the latest motion time, so each scored window is keyed by the
                // last motion of its slot.
                winStart.element = m.timestamp
            }
            // Flushes the last open window, which no slot change or night change has closed.
            NightMath.appendWindowScore(winStart, sortedNights, nightIdx, factors, sleepSamplesCount, out)
            out
        } else {
            emptyList()
        }
        // Keeps windows from startMs up to, but not including, one day after endMs.
        return windows.filter { it.first >= startMs && it.first < endMs + 86_400_000L }
    }

    /**
     * Build detailed sleep score result for [sleepDateKey].
     * Returns null if insufficient data (no motions or no sleep segments).
     */
    suspend fun scoreDay(deviceIds: List<String>, sleepDateKey: String, gender: Double): NightResult? {
        // No business-day range for the key yields null.
        val range = DateUtils.INSTANCE.businessDayRange(sleepDateKey) ?: return null
        val motions = loadMotionsAsync(deviceIds, range.first, range.second)

        val restingHr = fetchRestingHr(sleepDateKey, deviceIds)

        // Returns null when there are no motions or no sleep segments.
        return analyzeNight(sleepDateKey, motions, restingHr, gender)
    }

    /**
     * Night score for [sleepDateKey] combined with heart rate, onset time, rises and wake time,
     * paired with the start of that day; null when data is missing.
     */
    suspend fun dailyNightScore(deviceIds: List<String>, sleepDateKey: String, gender: Double): Pair<Long, Int>? {
        val res = scoreDay(deviceIds, sleepDateKey, gender) ?: return null
        // Prefers the start of the first scored segment, and falls back to the earliest segment of
        // the whole day.
        val onset = res.scoredSegments.firstOrNull()?.startMs ?: res.onsetMs
        val heartRates = loadRestingHr(deviceIds, onset, res.wakeMs)
        // Without heart-rate rows between onset and wake there is no score.
        if (heartRates.isEmpty()) return null
        val avgHr = heartRates.sumOf { it.heartRate }.toDouble() / heartRates.size
        // Reference heart rate for the key, or 60 when no row exists.
        val resting = fetchStageScore(sleepDateKey, deviceIds) ?: 60
        val dayStart = DateUtils.INSTANCE.parseDay(sleepDateKey) ?: return null
        // floorDiv makes an onset before dayStart negative and rounds it down. For example, 22:00
        // of the previous day gives -120.
        val onsetMin = Math.floorDiv(onset - dayStart, 60_000L).toInt()
        val calendar = DateUtils.newUtcCalendar()
        calendar.timeInMillis = res.wakeMs
        val wakeMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Example: avgHr 54 with resting 60 gives (2-0.9)*100*0.4 = 44, and score 80 gives 48.
        // Onset -180 min gives a -6 term, so 6 is added. Two rises subtract 5, and waking at 07:00
        // (420 min) subtracts 0. The result is raw = 44+48+6-5 = 93. The onset term is clamped to
        // -20..6, and zero rises add 5.
        val raw = (2.0 - avgHr / resting) * 100.0 * 0.4 + res.score.value * 0.6 -
            ((onsetMin + 120) * 0.1).coerceIn(-20.0, 6.0) -
            ((res.nightRiseCount - 1) * 5).coerceIn(-5, 10) -
            (360 - wakeMin).coerceIn(0, 200) * 0.05
        // Divides by gender only when it is positive, then rounds and clamps to 0..100.
        val score = (if (gender > 0.0) raw / gender else raw).roundToInt().coerceIn(0, 100)
        return Pair(dayStart, score)
    }

    /** Day-level score — aggregates sleep segments across all devices. */
    data class NightResult(
        val sleepDateKey: String,
        val onsetMs: Long,
        val wakeMs: Long,
        val summary: SleepAggregator.Summary,
        val score: SleepScorer.Score,
        val secByState: HashMap<Int, Int>,
        /** Mid-night rise count. */
        val nightRiseCount: Int,
        /** Segments used for scoring (longest bridged night sleep). */
        val scoredSegments: List<SleepModel.SleepSpan>,
        val daytime: List<SleepScoring.Daytime>,
    )

    /**
     * One night as window scoring sees it. Onset and wake times, the scored segments, (timestamp,
     * fatigue) and (timestamp, spo2) frames of motions inside those segments, the night's final
     * score, and its daytime sleep runs.
     */
    data class NightSpan(
        val onsetMs: Long,
        val wakeMs: Long,
        val segments: List<SleepModel.SleepSpan>,
        val stressFrames: ArrayList<Pair<Long, Int>>,
        val spo2Frames: ArrayList<Pair<Long, Int>>,
        val finalScore: Int,
        /** Other sleep runs of this night window. */
        val daytime: List<SleepScoring.Daytime>,
    )

    /**
     * Same loading and analysis as scoreDay, repackaged as a NightSpan. Returns null when
     * analyzeNight does.
     */
    suspend fun buildSpans(deviceIds: List<String>, sleepDateKey: String, gender: Double): NightSpan? {
        val range = DateUtils.INSTANCE.businessDayRange(sleepDateKey) ?: return null
        val motions = loadMotionsAsync(deviceIds, range.first, range.second)

        val restingHr = fetchRestingHr(sleepDateKey, deviceIds)

        val res = analyzeNight(sleepDateKey, motions, restingHr, gender) ?: return null

        /**
         * Frames are cut to the scored segments, so appendWindowScore sees the same samples as the
         * full-night score.
         */
        val inRange = NightMath.motionsWithin(motions, res.scoredSegments)
        val onset = res.scoredSegments.firstOrNull()?.startMs ?: res.onsetMs
        val wake = res.wakeMs
        /**
         * stressFrames are built from each motion's fatigue value.
         */
        val stressFrames: ArrayList<Pair<Long, Int>> =
            inRange.mapTo(ArrayList()) { m ->
                Pair(m.timestamp, m.fatigue)
            }
        val spo2Frames: ArrayList<Pair<Long, Int>> =
            inRange.mapTo(ArrayList()) { m -> Pair(m.timestamp, m.spo2) }
        return NightSpan(
            onsetMs = onset,
            wakeMs = wake,
            segments = res.scoredSegments,
            stressFrames = stressFrames,
            spo2Frames = spo2Frames,
            finalScore = res.score.value,
            daytime = res.daytime,
        )
    }

    /**
     * Observe sleep nights between [startKey] and [endKey] (inclusive).
     */
    fun observeNightsBetween(startKey: String, endKey: String, deviceIds: List<String>): Flow<*> {
        // Empty device lists and unparsable keys give a single empty list.
        if (deviceIds.isEmpty()) return flowOf(emptyList<Any>())
        val startLong = DateUtils.INSTANCE.parseDay(startKey) ?: return flowOf(emptyList<Any>())
        val endLong = DateUtils.INSTANCE.parseDay(endKey) ?: return flowOf(emptyList<Any>())
        // Motions reach three days before the start and one day past the end, as in
        // computeWindowScores.
        val motionsFlow = observeMotions(deviceIds, startLong - 259_200_000L, endLong + 86_400_000L)
        return BodyPowerRangeSourceFlow(startLong, endLong, deviceIds, this, motionsFlow)
    }

    fun observeNightSpans(sleepDateKey: String, deviceIds: List<String>): Flow<*> {
        if (deviceIds.isEmpty()) return flowOf(emptyList<Any>())
        val dayMs = DateUtils.INSTANCE.parseDay(sleepDateKey) ?: return flowOf(emptyList<Any>())
        val motionsFlow = observeMotions(deviceIds, dayMs, dayMs + 86_400_000L)
        // HRV and heart rate cover the day before through two days after. Motions cover only the
        // day itself.
        val hrFlow = loadHeartRates(deviceIds, dayMs - 86_400_000L, dayMs + 172_800_000L)
        val stressFlow = loadStress(deviceIds, dayMs - 86_400_000L, dayMs + 172_800_000L)
        // The Triple is emitted after all three flows have emitted, and again on each later change
        // of any of them.
        return RelaxationDaysFlow(combine(motionsFlow, hrFlow, stressFlow, ::Triple),
            this, deviceIds, sleepDateKey)
    }

    /** Resting heart rate of the latest record for [sleepDateKey] across devices, 60 if none. */
    suspend fun fetchRestingHr(sleepDateKey: String, deviceIds: List<String>): Int {
        // Keeps the getMaxSeq row with the greatest dateKey, compared as strings. On a tie the
        // first device listed wins. With no rows the result is 60.
        var bestSeq: RestingHeartRateEntity? = null
        for (deviceId in deviceIds) {
            val r = repo.database.restingHrDao().getMaxSeq(deviceId, sleepDateKey)
            if (r != null && (bestSeq == null || r.dateKey > bestSeq.dateKey)) bestSeq = r
        }
        return bestSeq?.bpm ?: 60
    }

    suspend fun fetchStagesByKey(
        startKey: String,
        endKey: String,
        deviceIds: List<String>,
    ): MutableMap<String, Int> {
        // Maps dateKey to bpm. For the same key, a later device overwrites an earlier one.
        val out = mutableMapOf<String, Int>()
        for (deviceId in deviceIds) {
            val rows = repo.database.restingHrDao().updateRecord(deviceId, startKey, endKey)
            for (r in rows) out[r.dateKey] = r.bpm
        }
        return out
    }

    /**
     * Single-day lookup over the same rows; null when no device has a row for the key.
     */
    suspend fun fetchStageScore(sleepDateKey: String, deviceIds: List<String>): Int? =
        fetchStagesByKey(sleepDateKey, sleepDateKey, deviceIds)[sleepDateKey]

    fun analyzeNight(
        sleepDateKey: String,
        motions: List<MotionRecordEntity>,
        restingHr: Int,
        gender: Double,
        ): NightResult? {
        if (motions.isEmpty()) return null
        // Spans for the whole day, built from resting heart rate and motions.
        val spans = SpanBuilder.buildSpans(restingHr, motions) as List<SleepModel.SleepSpan>
        val sleep = SleepAggregator.summarize(spans)
        if (sleep.segments.isEmpty()) return null

        // States that break a long gap run. The other gap states can join a sleep run.
        fun isHardWake(state: Int) = state == -1 || state == -2 || state == 0 || state == 5 || state == 6

        // Split the spans into sleep runs; a gap run longer than two hours ends a run at hard-wake states.
        // The run with the most sleep becomes the night, the other runs are kept as daytime sleep.
        val scored = if (spans.isEmpty()) {
            SleepScoring.Result(spans, emptyList())
        } else {
            val merged = SleepAggregator.normalizeSpans(spans) as List<SleepModel.SleepSpan>
            val candidates = ArrayList<SleepScoring.NightRecord>()
            val gapStates = SleepScoring.bridgeableStates
            val ranges = ArrayList<IntRange>()
            var first = -1
            var last = -1
            var i = 0
            // first..last is the sleep run being built. Non-gap spans always extend it; a run of
            // consecutive gap-state spans is handled as a block from i to gapEnd.
            while (i < merged.size) {
                if (merged[i].state !in gapStates) {
                    if (first < 0) first = i
                    last = i
                    i++
                    continue
                }
                var gapEnd = i
                while (gapEnd < merged.size && merged[gapEnd].state in gapStates) gapEnd++
                var back = gapEnd - 1
                // A gap block longer than two hours from its first start to its last end splits
                // runs. Its leading non-hard-wake spans extend the current run, which then closes.
                if (merged[back].endMs - merged[i].startMs > 7_200_000L) {
                    while (i < gapEnd && !isHardWake(merged[i].state)) {
                        if (first < 0) first = i
                        last = i
                        i++
                    }
                    if (first >= 0) ranges.add(first..last)
                    first = -1
                    last = -1
                    // When a hard wake was reached, back walks down from the block's end to the
                    // last hard wake. The spans after it open the next run. The loop must stop
                    // because a hard wake exists at index i or later.
                    if (i < gapEnd) {
                        while (!isHardWake(merged[back].state)) back--
                        while (++back < gapEnd) {
                            if (first < 0) first = back
                            last = back
                        }
                    }
                } else {
                    // A block of two hours or less never splits the run. Its non-hard-wake spans
                    // join the run and hard-wake spans are skipped.
                    while (i < gapEnd) {
                        if (!isHardWake(merged[i].state)) {
                            if (first < 0) first = i
                            last = i
                        }
                        i++
                    }
                }
                // Skips any remaining gap spans of a long block, such as the hard wakes between
                // the two parts.
                i = gapEnd
            }
            if (first >= 0) ranges.add(first..last)
            for (range in ranges) {
                val summary = SleepAggregator.summarize(
                    if (range.isEmpty()) emptyList() else merged.subList(range.first, range.last + 1).toList()
                )
                // Only runs whose summary total is at least 600 become candidates.
                if (summary.total >= 600) {
                    candidates.add(SleepScoring.NightRecord(range, merged[range.first].startMs, summary))
                }
            }
            if (candidates.isNotEmpty()) {
                // The strictly largest total wins, so on ties the earliest run is kept.
                var best = candidates[0]
                for (c in candidates) {
                    if (c.summary.total > best.summary.total) best = c
                }
                val chosen = merged.subList(best.source.first, best.source.last + 1)
                // Identity comparison keeps every other candidate as daytime, even one whose
                // summary equals the best's.
                val daytime = candidates.filter { it !== best }.map { SleepScoring.Daytime(it.startMs, it.summary) }
                SleepScoring.Result(chosen, daytime)
            } else {
                // With no qualifying run, all spans are scored and no daytime sleep is reported.
                SleepScoring.Result(spans, emptyList())
            }
        }
        val scoredSummary = SleepAggregator.summarize(scored.scoredSpans)
        val segments = scoredSummary.segments

        val segMotions = NightMath.motionsWithin(motions, segments)
        // The night is scored with fatigue and spo2 of motions inside its segments, plus the full
        // daytime sleep (sleepSecondsBefore(Long.MAX_VALUE)).
        val bodyPower = SleepScorer.score(
            segments,
            segMotions.map { m -> m.fatigue },
            segMotions.map { m -> m.spo2 },
            gender,
            (scored.daytime as List<SleepScoring.Daytime>).sumOf { it.sleepSecondsBefore(Long.MAX_VALUE) },
        )
        // Seconds per state over all of the day's segments, not just the scored night. Negative
        // states are skipped and negative durations count as 0. For example, a 30-minute state-2
        // segment adds 1800 to key 2.
        val secByState = HashMap<Int, Int>()
        for (s in sleep.segments) {
            val c = s.state
            if (c < 0) continue
            val sec = ((s.endMs - s.startMs) / 1000L).toInt().coerceAtLeast(0)
            secByState[c] = (secByState[c] ?: 0) + sec
        }
        // Counts state-5 segments that start at calendar hours 18–23 or 0–9, across the whole day.
        var nightRiseCount = 0
        val calendar = DateUtils.newUtcCalendar()
        if (sleep.segments.isNotEmpty()) {
            for (s in sleep.segments) {
                if (s.state != 5) continue
                calendar.timeInMillis = s.startMs
                val hr = calendar.get(Calendar.HOUR_OF_DAY)
                if (hr >= 18 || hr < 10) nightRiseCount++
            }
        }

        val onset = sleep.segments.minOf { it.startMs }
        // Wake is the latest end among stage-code segments. Without any, it is the latest end of
        // all segments.
        val wake = sleep.segments.filter { it.state in NightMath.stageCodes }.maxOfOrNull { it.endMs }
            ?: sleep.segments.maxOf { it.endMs }

        return NightResult(sleepDateKey, onset, wake, sleep, bodyPower, secByState, nightRiseCount, segments, scored.daytime as List<SleepScoring.Daytime>)
    }

    companion object NightMath {
        /**
         * States that count for the wake time in analyzeNight.
         */
        val stageCodes = setOf(1, 2, 3, 4, 7, 8, 15, 16, 17, 18, 19, 20)

        /** Recovery score per half hour of night motions, from the nearest HRV and heart rate samples. */
        fun buildRecoveryScores(
            motions: List<MotionRecordEntity>,
            hrvs: List<HrvEntity>,
            hrs: List<HeartRateEntity>,
            restingByDay: Map<String, Int>,
            gender: Double,
            sleepEndMs: Long
        ): List<Pair<Long, Int>> {
            // Returns empty unless night motions, HRV and heart rate are all present.
            val filteredMotions = filterMotionsByEnd(motions, sleepEndMs)
            if (filteredMotions.isEmpty() || hrvs.isEmpty() || hrs.isEmpty()) return emptyList()

            // The last motion of each half hour stands for it.
            val byHalfHour = LinkedHashMap<Long, MotionRecordEntity>()
            // LinkedHashMap keeps slots in first-seen order, while each value is overwritten by
            // the slot's last motion.
            for (m in filteredMotions) byHalfHour[m.timestamp / 1_800_000L] = m
            return byHalfHour.values.mapNotNull { m ->
                val ms = m.timestamp
                // A slot without an HRV or heart-rate sample within 30 minutes is dropped, not
                // scored.
                val hrv = nearestTo(hrvs, ms, HrvEntity::timestamp) ?: return@mapNotNull null
                val hrvValue = hrv.hrv

                val hr = nearestTo(hrs, ms, HeartRateEntity::timestamp) ?: return@mapNotNull null
                val hrValue = hr.heartRate
                val stress = m.shake1 + m.shake2 + m.shake3 + m.shake4 + m.shake5
                // Reference heart rate of the motion's day, 60 when the map has none.
                val slowAvg = restingByDay[DateUtils.INSTANCE.formatDay(ms)] ?: 60

                // score = (intercept + hrv*hrvCoef + (hr-slowAvg)*hrCoef) / gender
                val intercept =  if (stress <= 3) 70.0 else  if (stress <= 10) 60.0 else  if (stress <= 25) 50.0 else 40.0
                // Example: shake sum 2 gives intercept 70. With hrv 20, hr 70 and slowAvg 60, poly
                // is 70+20-20 = 70. With gender 1.0, 0.7^(2/3) ≈ 0.788 gives 79. A poly of 114
                // gives about 109, which is clamped to 100.
                val poly = intercept + hrvValue * 1.0 + (hrValue - slowAvg) * -2.0
                val normalized = if (gender > 0.0) (poly / gender) else poly
                // Compress upper range.
                val curved = (if (normalized < 0.0) 0.0 else normalized / 100.0).pow(0.6666666666666666) * 100.0
                Pair(ms, curved.roundToInt().coerceIn(0, 100))
            }
        }

        /** Motions from the first segment's start up to the last segment's end. */
        fun motionsWithin(motions: List<MotionRecordEntity>, segments: List<SleepModel.SleepSpan>): List<MotionRecordEntity> {
            // Uses the first segment's start and the last segment's end as listed, so segments
            // must be in time order.
            if (segments.isEmpty()) return emptyList()
            val onset = segments.first().startMs
            val end = segments.last().endMs
            // The right edge allows four extra minutes. With end = 1_000_000, timestamps below
            // 1_240_000 are kept.
            return motions.filter { it.timestamp >= onset && it.timestamp - 240_000L < end }
        }

        /** Night motions and motions bridging two night motions, up to [sleepEndMs]. */
        fun filterMotionsByEnd(motions: List<MotionRecordEntity>, sleepEndMs: Long): List<MotionRecordEntity> {
            // classifyNights is indexed in step with motions, one class per motion.
            val daySleepStates = NightClassifier.classifyNights(motions)
            return motions.filterIndexed { index, _ ->
                when (daySleepStates[index]) {
                    1 -> true
                    // A class-2 motion is kept only between two class-1 neighbours. At either end
                    // of the list, getOrNull gives null and the motion is dropped.
                    2 -> {
                        val beforeNight = daySleepStates.getOrNull(index - 1) == 1
                        val afterNight = daySleepStates.getOrNull(index + 1) == 1
                        beforeNight && afterNight
                    }

                    else -> false
                }
            }.filter { it.timestamp <= sleepEndMs }
        }

        /**
         * Appends the score of the running window up to [winStart] to [out]; nothing when no window is open.
         */
        fun appendWindowScore(
            winStart: Ref.LongRef,
            nights: List<NightSpan>,
            nightIdx: Ref.IntRef,
            gender: CalorieCalculator.Factors,
            sleepSamplesCount: Ref.IntRef,
            out: ArrayList<Pair<Long, Int>>,
        ) {
            // winStart below 0 means no window is open.
            if (winStart.element < 0L) return
            val night = nights.getOrNull(nightIdx.element)
            val windowScore = when {
                // A window before any night scores 100, and one at or after wake takes the night's
                // final score.
                night == null -> 100
                winStart.element >= night.wakeMs -> night.finalScore
                else -> {
                    // Segments are cut at the window time: those starting at or after it are
                    // dropped and one straddling it is clipped to end there.
                    val cutoff = winStart.element
                    val segments = night.segments.mapNotNull { s ->
                        when {
                            s.startMs >= cutoff -> null
                            s.endMs <= cutoff -> s
                            else -> SleepModel.SleepSpan(s.startMs, cutoff, s.state)
                        }
                    }
                    // A window before the night's first segment scores 0.
                    if (segments.isEmpty()) 0
                    else {
                        val stressFrames = night.stressFrames.filter { p -> p.first <= cutoff }.map { p -> p.second }
                        val spo2Frames = night.spo2Frames.filter { p -> p.first <= cutoff }.map { p -> p.second }
                        val daytimeSleepSeconds = night.daytime.sumOf { it.sleepSecondsBefore(cutoff) }
                        // Only frames and daytime sleep up to the cutoff count, so the score
                        // reflects the night so far. factors.kall is passed as age.
                        SleepScorer.score(
                            segments = segments,
                            stressSamples = stressFrames,
                            spo2Samples = spo2Frames,
                            age = gender.kall,
                            daytimeSleepSeconds = daytimeSleepSeconds,
                        ).value
                    }
                }
            }

            // The penalty grows with the night's accumulated shake samples. For example, 200
            // samples with kall 30, bmr 1.5 and hp 2 gives 200*30*0.0025/1.5/2 = 5.
            val overShallowRelief = sleepSamplesCount.element * gender.kall * 0.0025/gender.bmr/gender.hp
            // The square-root curve lifts mid scores: 64 becomes 80, and minus a penalty of 5
            // gives 75. toInt truncates, then the result is clamped to 0..100.
            val k = (sqrt(windowScore.coerceIn(0, 100)/100.0)*100-overShallowRelief).toInt()
            out += Pair(winStart.element, k.coerceIn(0, 100))
        }

        /**
         * Day keys from [startMs] to [endMs] (inclusive), one per day.
         */
        fun dayKeys(startMs: Long, endMs: Long): ArrayList<String> {
            // Steps exactly 24 hours from startMs, keeping every step up to endMs inclusive. For
            // example, start 0 and end 172_800_000 give three keys; start after end gives none.
            val keys = arrayListOf<String>()
            var cur = startMs
            while (cur <= endMs) {
                keys += DateUtils.INSTANCE.formatDay(cur)
                cur += 86_400_000L
            }
            return keys
        }

        /** Item of [sorted] nearest to [targetMs], if within 30 minutes. */
        fun <T> nearestTo(sorted: List<T>, targetMs: Long, selector: (T) -> Long): T? {
            // Expects sorted in ascending time. The scan stops at the first later item that is no
            // closer, and on equal distances the earlier item is kept.
            var best: T? = null
            var bestDistance = Long.MAX_VALUE
            for (item in sorted) {
                val distance = kotlin.math.abs(selector(item) - targetMs)
                if (distance < bestDistance) {
                    best = item
                    bestDistance = distance
                    continue
                }
                if (selector(item) > targetMs) break
            }
            // An empty list or a nearest item more than 30 minutes (1_800_000 ms) away yields
            // null.
            return best.takeIf { bestDistance <= 30L * 60_000L }
        }

        fun filterByDay(rows: List<HrvEntity>, deviceId: String, deviceIds: Set<String>): List<HrvEntity> =
            if (deviceId.uppercase() in deviceIds) {
                rows.mapNotNull { row ->
                    val scaled = WwScale.toScaledValue(row.hrv)
                    // Builds a new row with the scaled hrv and the other fields copied; rows whose
                    // scaled value is 0 or less are dropped.
                    if (scaled > 0) HrvEntity(row.deviceId, row.timestamp, scaled, row.timeStr, row.seq) else null
                }
            } else {
                rows
            }


    }
}
