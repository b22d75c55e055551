/*
 * Turns a list of per-night sleep summaries, keyed by date string, into display models for a sleep
 * calendar: one night's detail (SleepDay) and a week or month aggregate (SleepPeriod). Date-range
 * questions such as marking, labels and anchor days go to a DateRangeModel built from the set of
 * date keys. summaryFor looks up a night and the night before it, turns segments into labelled
 * stages, merges fragments that fall in gaps between sessions, splits stages per session, and
 * derives category totals, duration text and advice. sleepPeriodFor gathers the nights of the
 * current and previous window and averages scores, durations and onset and wake clock times.
 * Companion helpers format times in UTC and fetch localized text through MxStrings.
 */
package app.activity

import app.cache.activity.LanguageManager
import app.cache.activity.MxStrings
import app.health2.SleepDaySummary
import app.health2.SleepSegmentDto
import app.health2.SleepSessionKind
import com.oblanex.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class SleepCalendar(val nights: List<SleepDaySummary>) : SleepSource {
    /**
     * associateBy keeps the last night for a repeated sleepDateKey, so duplicate dates collapse to
     * one entry.
     */
    private val nightsByDate   = nights.associateBy { it.sleepDateKey }
    /**
     * Built once from the date keys, so later changes to nights are not seen by the period and
     * marking queries.
     */
    private val dateHelper     = DateRangeModel(nightsByDate.keys)

    /**
     * The SleepSource period and marking queries below forward straight to dateHelper with no
     * logic of their own.
     */
    override fun hasData(period: Period, cal: Calendar): Boolean =
        dateHelper.isSamePeriod(period, cal)
    override fun label(period: Period, cal: Calendar): String =
        DateRangeModel.formatPeriodLabel(period, cal)
    override fun isMarked(cal: Calendar): Boolean  = dateHelper.isSelected(cal)
    override fun hasSleep(period: Period, cal: Calendar) = dateHelper.isBeforeToday(period, cal)
    override fun isComplete(period: Period, cal: Calendar) = dateHelper.isAfterRangeStart(period, cal)
    /**
     * Clones are returned so callers that mutate the result with add or set do not shift the
     * calendars held by dateHelper.
     */
    override fun anchorCalendar(): Calendar = dateHelper.today.clone() as Calendar
    override fun dayIndices(): List<Int> = dateHelper.getYears()
    override fun allEntries(): ArrayList<Calendar> = dateHelper.getMonths()
    override fun today(): Calendar = dateHelper.rangeEnd.clone() as Calendar

    override fun summaryFor(cal: Calendar): SleepDay? {
        // Returns null when no night matches the calendar's date key; the previous day's night is
        // optional and only feeds the comparisons.
        val selected = nightsByDate[DateRangeModel.DateKeyUtils.formatDateKey(cal)] ?: return null
        val previousCal = (cal.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val previous = nightsByDate[DateRangeModel.DateKeyUtils.formatDateKey(previousCal)]
        // Stages come from the raw segments; states unknown to SleepStageCatalog are dropped and
        // none are marked as nodes.
        val stages = selected.segments.mapNotNull { segment ->
            val stageInfo = SleepStageCatalog.getStageInfo(segment.state) ?: return@mapNotNull null
            SleepStage(
                clock(segment.startMs),
                clock(segment.endMs),
                stageInfo.label,
                stageInfo.category,
                segmentMinutes(segment),
                stageInfo.color,
                false, segment.startMs,
                segment.endMs,
            )
        }
        // 相邻 session 之间的间隙（前段结束 → 后段开始）
        val gaps = selected.sessions.sortedBy { it.startMs }
            .zipWithNext().map { (a, b) -> a.endMs to b.startMs }.filter { (gs, ge) -> ge > gs }
        // 落在同一间隙内的连续 segs：含主要类状态则合并成一段，否则原样保留
        val fragFiltered = if (gaps.isEmpty()) selected.segments else run {
            // Scans segments in order, and a negative band index counts as outside every gap. For
            // gaps [(100,200)], segments a(110–130, primary state), b(130–150) and c(250–300) give
            // one merged segment 110–150 with state 0, then c unchanged.
            val result = mutableListOf<SleepSegmentDto>()
            var i = 0
            val segs = selected.segments
            while (i < segs.size) {
                val gapIdx = BandLookup.indexOfBand(gaps, segs[i])
                if (gapIdx < 0) { result += segs[i]; i++; continue }
                // gap span 内连续 segs (同 gapIdx)
                var j = i + 1
                // j stops at the first segment with a different band index, so the chunk is the
                // half-open run i until j.
                while (j < segs.size && BandLookup.indexOfBand(gaps, segs[j]) == gapIdx) j++
                val chunk = segs.subList(i, j)
                if (chunk.any { it.state in BandLookup.primaryIds }) {
                    // 主要类 → 合并 chunk 成一段（覆盖其全跨度）
                    result += SleepSegmentDto(chunk.first().startMs, chunk.last().endMs, 0)
                } else {
                    // 否则原样保留
                    result += chunk
                }
                // Jumping to j means each input segment is emitted once, either inside a merged
                // segment or as itself.
                i = j
            }
            result
        }
        // 只保留已知状态和未佩戴（state = -2）的片段
        val filtered = fragFiltered.filter { segment ->
            val known = SleepStageCatalog.getStageInfo(segment.state) != null
            // State -2 is kept even though the catalog has no entry for it; all other unknown
            // states are removed.
            val notWorn = segment.state == -2
            known || notWorn
        }
        val segmentStages = filtered.mapNotNull { segment ->
            if (segment.state == -2 && segmentMinutes(segment) <= 0) return@mapNotNull null
            val stageInfo = if (segment.state == -2) {
                // Not-worn stages get a fixed grey colour and an empty category, so they add to no
                // category totals.
                SleepStageCatalog.SleepStageInfo(MxStrings.getString2(R.string.main_sleep_stage_not_worn), "", 0xFFB9BCC7.toInt())
            } else {
                SleepStageCatalog.getStageInfo(segment.state)
            } ?: return@mapNotNull null
            SleepStage(
                clock(segment.startMs),
                clock(segment.endMs),
                stageInfo.label,
                stageInfo.category,
                segmentMinutes(segment),
                stageInfo.color,
                false, segment.startMs,
                segment.endMs,
            )
        }.let { stages ->
            stages.lastOrNull()?.let { last ->
                stages + SleepStage(
                    last.end,
                    last.end,
                    MxStrings.getString2(R.string.main_sleep_cat_awake),
                    "awake",
                    0,
                    (SleepStageCatalog.categoryColors as Map<String, Int>).getValue("awake"),
                    true,
                    last.endMs,
                    last.endMs,
                )
            } ?: stages
        }
        // 按 session 切分：每段只保留落在该 session 时间窗内的 stages（裁剪到窗口边界），无 stage 的段丢弃
        val sessionPieces = selected.sessions.map { session ->
            val pieceStages = stages.mapNotNull { stage ->
                val s = maxOf(stage.startMs, session.startMs)
                val e = minOf(stage.endMs, session.endMs)
                // Stages fully inside the session window are reused as they are; otherwise a
                // clipped copy is made with minutes recomputed from the clipped span, e.g.
                // 23:00–01:00 clipped at 00:30 gives 23:00–00:30 and 90 minutes.
                if (e <= s) null else if (s == stage.startMs && e == stage.endMs) stage
                else SleepStage(clock(s), clock(e), stage.name, stage.category, ((e - s) / 60000L).toInt(), stage.color, stage.isNode, s, e)
            }
            // Pieces whose window holds no stage are discarded by the filter that follows.
            SleepPiece(session.kind, clock(session.startMs), clock(session.endMs), session.startMs, session.endMs, pieceStages)
        }.filter { it.stages.isNotEmpty() }
        // 少于两段，且无段或 stages 全落在首段内时，退回整夜单段
        val pieces = if (sessionPieces.size < 2 && (sessionPieces.firstOrNull()?.let { first ->
                stages.first().startMs >= first.startMs && stages.last().endMs <= first.endMs
            } != false)) {
            // stages.first() is only reached when a session piece exists, and a surviving piece
            // always has stages, so the call cannot hit an empty list. The fallback piece spans
            // onsetMs to wakeMs, keeps the one session's kind or NIGHT, and holds the unclipped
            // stages list.
            val s = sessionPieces.firstOrNull()
            listOf(SleepPiece(s?.kind ?: SleepSessionKind.NIGHT, clock(selected.onsetMs), clock(selected.wakeMs), selected.onsetMs, selected.wakeMs, stages))
        } else {
            sessionPieces
        }
        // 各段 stages 合并后的统计；整夜单段时为 null，改用 stages 统计
        val effectiveStages = if (pieces.size == 1 && pieces[0].stages === stages) null
            else pieces.flatMap { it.stages }
        // The identity check with === recognises the fallback piece, whose stages are the very
        // same list; in that case totals come from the unclipped stages.
        val sums = (effectiveStages ?: stages)
            .groupBy { it.category }
            .mapValues { (_, slices) -> slices.sumOf { it.minutes } }
        // Categories follow the catalog's order, and any with zero minutes are left out.
        val categories = SleepStageCatalog.getCategories().map { (category, iconName, color) ->
            SleepCategory(
                color,
                sums[category] ?: 0,
                category,
                iconName,
            )
        }.filter { it.minutes > 0 }
        // Disturbance minutes always come from the unclipped stages, even when the totals above
        // use session pieces.
        val disturbance = stages
            .groupBy { it.category }
            .mapValues { (_, slices) -> slices.sumOf { it.minutes } }["disturb"] ?: 0
        val rangeLabel = MxStrings.getString2(R.string.main_sleep_range_window)
        val score = selected.score
        val quality = ratingLabel(selected.rating)
        val duration = (if (effectiveStages == null) selected.totalSec / 60
            else sums.filterKeys { it != "awake" }.values.sum()).let { min ->
            val h = min / 60
            // min is totalSec / 60 for the whole-night fallback; otherwise it is the sum of all
            // non-awake category minutes. For example, 425 splits into h = 7 and m = 5.
            val m = min % 60
            // Drops whichever part is zero: 425 gives "7h 5m", 420 gives "7h" and 45 gives "45m".
            if (h == 0) "${m}m" else if (m == 0) "${h}h" else "${h}h ${m}m"
        }
        val totalHours = selected.totalSec / 3600.0
        // Counts raw segments whose state equals 5, in every session.
        val riseCount = countSegmentsOfStage(selected, 5)
        // The first matching branch wins, so a 5.5-hour night with three rises gets the
        // short-sleep advice. Hours are shown with one decimal in the app's current language
        // locale.
        val advice = when {
            totalHours < 6.0 ->
                MxStrings.getFormattedString(R.string.main_sleep_advice_short,
                    String.format(LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(MxStrings.getContext())), "%.1f", totalHours))
            riseCount >= 2 ->
                MxStrings.getFormattedString(R.string.main_sleep_advice_rises, riseCount)
            disturbance > 90 ->
                MxStrings.getFormattedString(R.string.main_sleep_advice_disturb, disturbance)
            selected.score >= 80 ->
                MxStrings.getString2(R.string.main_sleep_advice_good)
            else ->
                MxStrings.getString2(R.string.main_sleep_advice_default)
        }
        // The comparison deltas stay empty when there is no night for the previous day.
        val comparisons = buildStageComparisons(listOf(selected), previous?.let(::listOf) ?: emptyList())
        return SleepDay(formatDate(selected.sleepDateKey), rangeLabel, score, quality, duration, advice, categories, stages, segmentStages, comparisons, pieces)
    }

    override fun sleepPeriodFor(period: Period, cal: Calendar): SleepPeriod? {
        // 对比窗：月视图 = 上一月，周视图 = 前 7 天
        val isMonth = period == Period.MONTH
        // Month view covers the month around cal and week view the week around it; the previous
        // window is one month or seven days back.
        val weekDays = if (isMonth) getMonthDays(cal) else getWeekDays(cal)
        val days = weekDays.map { day: Calendar -> nightsByDate[DateRangeModel.DateKeyUtils.formatDateKey(day)] }
        // Returns null only when every day in the window lacks a night.
        if (days.all { it == null }) return null
        val prev = (cal.clone() as Calendar).apply { if (isMonth) add(Calendar.MONTH, -1) else add(Calendar.DAY_OF_MONTH, -7) }
        val prevDays = if (isMonth) getMonthDays(prev) else getWeekDays(prev)
        val prevWeek = prevDays.mapNotNull { day -> nightsByDate[DateRangeModel.DateKeyUtils.formatDateKey(day)] }
        val present = days.filterNotNull()
        // Scores are averaged over nights that exist and rounded; the previous-window value is
        // null when it has no nights, which leaves its deltas empty.
        val score = if (present.isEmpty()) 0 else present.map { it.score }.average().roundToInt()
        val prevScore = if (prevWeek.isEmpty()) null else prevWeek.map { it.score }.average().roundToInt()
        val durMin = if (present.isEmpty()) 0 else present.map { n -> n.totalSec / 60 }.average().roundToInt()
        val prevDurMin = if (prevWeek.isEmpty()) null else prevWeek.map { n -> n.totalSec / 60 }.average().roundToInt()
        // Missing nights give an all-zero bar so the bars stay aligned with the day labels.
        val bars = days.map { night ->
            if (night == null) return@map SleepPeriodDay(0f, 0f, 0f, 0f)
            // Category minutes come from the raw segments with unknown states skipped, then become
            // hours, e.g. 90 deep minutes give 1.5f.
            val catMin = night.segments.flatMap { seg ->
                listOfNotNull(SleepStageCatalog.getStageInfo(seg.state)?.let { it.category to segmentMinutes(seg) })
            }.groupBy({ it.first }, { it.second }).mapValues { (_, minutes) -> minutes.sum() }
            fun hoursOf(category: String): Float = (catMin[category] ?: 0) / 60f
            SleepPeriodDay(hoursOf("disturb"), hoursOf("light"), hoursOf("rest"), hoursOf("deep"))
        }
        // Onset and wake are taken as minutes after UTC midnight, matching the UTC clock
        // formatter.
        val onsetMins = present.map { n -> minuteOfDay(n.onsetMs) }
        val wakeMins = present.map { n -> minuteOfDay(n.wakeMs) }
        val prevOnsetMins = prevWeek.map { n -> minuteOfDay(n.onsetMs) }
        val prevWakeMins = prevWeek.map { n -> minuteOfDay(n.wakeMs) }
        // Rating bands for the averaged score: 90 and up EXCELLENT, 80–89 GOOD, 70–79 FAIR, 60–69
        // BAD, and below 60 VERY_BAD; 85 maps to GOOD.
        val quality = ratingLabel(if (score >= 90) "EXCELLENT" else if (score >= 80) "GOOD" else if (score >= 70) "FAIR" else if (score >= 60) "BAD" else "VERY_BAD")
        // With score 82 and previous 78 this gives "+4"; it is empty when there is no previous
        // window.
        val scoreDelta = formatSigned(prevScore?.let { score - it })
        // A mean of 430 minutes against 465 gives "-35m".
        val durDelta = formatOffset(durMin, prevDurMin)
        val insight = if (present.isEmpty()) {
            MxStrings.getString2(if (isMonth) R.string.main_sleep_month_insight_empty else R.string.main_sleep_week_insight_empty)
        } else {
            // maxByOrNull returns the first night with the top score, so ties go to the earliest
            // in window order.
            val best = present.maxByOrNull { it.score }?.let { MxStrings.getFormattedString(R.string.main_sleep_week_best, formatDate(it.sleepDateKey), it.score) } ?: "--"
            val avgDuration = if (durMin / 60 == 0) "${durMin % 60}m" else if (durMin % 60 == 0) "${durMin / 60}h" else "${durMin / 60}h ${durMin % 60}m"
            MxStrings.getFormattedString(if (isMonth) R.string.main_sleep_month_insight else R.string.main_sleep_week_insight, present.size, avgDuration, best)
        }
        // 柱标签：月 = 日期，周 = 星期名
        val dayLabels = if (isMonth) buildDayLabels(weekDays) else ActivityFormat.weekdayNames() as List<String>
        // 逐日提示：月 = 短日期，周 = 星期名
        val dayTips = if (isMonth) weekDays.map { it.formatShortDate() } else ActivityFormat.weekdayNames() as List<String>
        // The latest onset shifts times before 12:00 to the next day before taking the maximum:
        // 23:30 (1410) and 00:45 (45 → 1485) give 1485 % 1440 = 45, shown as "00:45". The earliest
        // wake is a plain minimum.
        val summary = listOf(
            SleepKv(MxStrings.getString2(R.string.main_sleep_regular_avg_duration),
                if (durMin / 60 == 0) "${durMin % 60}m" else if (durMin % 60 == 0) "${durMin / 60}h" else "${durMin / 60}h ${durMin % 60}m",
                durDelta, ""),
            SleepKv(MxStrings.getString2(R.string.main_sleep_regular_avg_onset),
                circularMeanMinutes(onsetMins)?.let(::formatMinutes) ?: "--",
                formatOnsetDelta(circularMeanMinutes(onsetMins), circularMeanMinutes(prevOnsetMins)),
                // 最晚入睡：12:00 前的时刻按次日计后取最大
                onsetMins.firstOrNull()?.let { _ ->
                    MxStrings.getFormattedString(R.string.main_sleep_latest_onset, formatMinutes(onsetMins.map { if (it < 720) it + 1440 else it }.max() % 1440))
                }.orEmpty()),
            SleepKv(MxStrings.getString2(R.string.main_sleep_regular_avg_wake),
                circularMeanMinutes(wakeMins)?.let(::formatMinutes) ?: "--",
                formatOnsetDelta(circularMeanMinutes(wakeMins), circularMeanMinutes(prevWakeMins)),
                wakeMins.minOrNull()?.let { wake -> MxStrings.getFormattedString(R.string.main_sleep_earliest_wake, formatMinutes(wake)) }.orEmpty()),
        )
        return SleepPeriod(score, quality, scoreDelta, durDelta, insight, dayLabels, dayTips, bars, summary, buildStageComparisons(present, prevWeek))
    }

    companion object {
        private val utcZone   = TimeZone.getTimeZone("UTC")
        /**
         * Formats epoch milliseconds as UTC wall-clock time, so stage and piece times match
         * minuteOfDay.
         */
        private val clockFormat = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = utcZone }

        /** minutes-of-day 均值：12:00 前的时刻按次日计（跨 00:00 时平稳） */
        private fun circularMeanMinutes(mins: List<Int>): Int? =
            if (mins.isEmpty()) null
            else (mins.map { if (it < 720) it + 1440 else it }.average().roundToInt() % 1440)

        private fun formatMinutes(min: Int): String {
            // The double modulo keeps negative input in range: -30 becomes 1410 and is shown as
            // "23:30".
            val m = ((min % 1440) + 1440) % 1440
            return "%02d:%02d".format(m / 60, m % 60)
        }

        /**
         * previous null gives an empty string. Equal values give "+0m" because zero takes the plus
         * sign.
         */
        private fun formatOffset(minutes: Int, previous: Int?): String {
            if (previous == null) return ""
            val diff = minutes - previous
            val sign = if (diff < 0) "-" else "+"
            val abs  = abs(diff)
            val h    = abs / 60
            val m    = abs % 60
            val d = if (h == 0) "${m}m" else if (m == 0) "${h}h" else "${h}h ${m}m"
            return "$sign$d"
        }

        private fun formatDate(dateKey: String): String {
            val parts = dateKey.split("-")
            // A three-part key loses leading zeros in its second and third parts and is joined
            // with slashes; any other key is returned unchanged.
            return if (parts.size == 3) "${parts[0]}/${parts[1].toInt()}/${parts[2].toInt()}" else dateKey
        }

        private fun clock(ms: Long): String = clockFormat.format(Date(ms))

        private fun minuteOfDay(ms: Long): Int {
            val c = Calendar.getInstance(utcZone).apply { timeInMillis = ms }
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
        }

        /**
         * Partial minutes are truncated and negative spans clamp to 0, so 90 seconds counts as 1
         * minute.
         */
        private fun segmentMinutes(segment: SleepSegmentDto): Int =
            max(0, ((segment.endMs - segment.startMs) / 60_000L).toInt())

        private fun countSegmentsOfStage(night: SleepDaySummary, state: Int): Int =
            night.segments.count { it.state == state }

        /** 与上一期的时刻差（正=更晚、负=更早），差值折算到 ±12h 内 */
        private fun formatOnsetDelta(cur: Int?, prev: Int?): String {
            if (cur == null || prev == null) return ""
            var delta = ((cur - prev) % 1440 + 1440) % 1440   // 归一到 [0,1440)
            if (delta > 720) delta -= 1440                     // 折算到 (-720,720]
            // With cur 30 (00:30) and prev 1410 (23:30), delta becomes (-1380 % 1440 + 1440) %
            // 1440 = 60, shown as "1h" later rather than nearly a day earlier.
            return when {
                delta > 0 -> {
                    val h = delta / 60
                    val m = delta % 60
                    val d = if (h == 0) "${m}m" else if (m == 0) "${h}h" else "${h}h ${m}m"
                    MxStrings.getFormattedString(R.string.main_sleep_delta_later, d)
                }
                delta < 0 -> {
                    val range = -delta
                    val h = range / 60
                    val m = range % 60
                    val d = if (h == 0) "${m}m" else if (m == 0) "${h}h" else "${h}h ${m}m"
                    MxStrings.getFormattedString(R.string.main_sleep_delta_earlier, d)
                }
                else -> MxStrings.getString2(R.string.main_sleep_delta_same)
            }
        }

        /**
         * Positive values get an explicit plus sign; negative values already carry their minus.
         */
        private fun formatSigned(value: Int?): String =
            when { value == null -> "" ; value > 0 -> "+$value" ; value < 0 -> "$value" ; else -> "0" }

        /** 评级 → 本地化文案 */
        private fun ratingLabel(rating: String): String = MxStrings.getString2(
            when (rating) {
                "EXCELLENT" -> R.string.main_sleep_rating_excellent
                "GOOD"      -> R.string.main_sleep_rating_good
                "FAIR"      -> R.string.main_sleep_rating_fair
                "BAD"       -> R.string.main_sleep_rating_bad
                "VERY_BAD"  -> R.string.main_sleep_rating_very_bad
                else        -> R.string.main_sleep_rating_average  // fallback
            }
        )
    }

    /**
     * Each category group counts segments of its listed states, summed over all given nights.
     */
    private fun buildStageComparisons(
        currentNights: List<SleepDaySummary>,
        previousNights: List<SleepDaySummary>,
    ): List<SleepKv> = SleepStageCatalog.categoryGroups.map { (states, title) ->
        fun count(nights: List<SleepDaySummary>): Int =
            nights.sumOf { night ->
                states.sumOf { state -> countSegmentsOfStage(night, state) }
            }

        val current = count(currentNights)
        // An empty previous list gives null, so the delta column is empty rather than the full
        // current count.
        val previous = if (previousNights.isEmpty()) null else count(previousNights)
        SleepKv(MxStrings.getString2(title), MxStrings.getFormattedString(R.string.main_sleep_event_count, current),
            previous?.let { formatSigned(current - it) }.orEmpty(), "")
    }
}
