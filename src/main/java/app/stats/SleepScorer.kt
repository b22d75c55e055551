package app.stats

import kotlin.math.roundToInt

/**
 * The night's sleep score (0..100) and its rating, as NightScorer and HealthRepository use them.
 * Reconstructed from its callers: the scoring formula did not survive decompiling (like
 * SleepModel's rules). What stands here is the plainest form the callers imply: total sleep
 * (with daytime sleep) against the need for the age, the deep and REM shares, awake time, and
 * night stress and SpO2; the level bands are the ones SleepCalendar rates a score with.
 */
object SleepScorer {
    /** Rating names as SleepCalendar.ratingLabel reads them (SleepDaySummary.rating). */
    enum class Level { EXCELLENT, GOOD, FAIR, BAD, VERY_BAD }

    data class Score(val value: Int, val level: Level)

    fun score(
        segments: List<SleepModel.SleepSpan>,
        stressSamples: List<Int>,
        spo2Samples: List<Int>,
        age: Double,
        daytimeSleepSeconds: Int,
    ): Score {
        val summary = SleepAggregator.summarize(segments)
        val total = summary.total
        if (total <= 0) return Score(0, Level.VERY_BAD)
        // Hours of sleep needed: 9 under 18, 7 from 65, else 8.
        val needSec = (if (age < 18.0) 9 else if (age >= 65.0) 7 else 8) * 3600.0
        // Duration 50, deep share (20 % or more) 20, REM share (20 % or more) 20, awake time 10
        // (all lost at 30 min awake); high night stress and low SpO2 cost up to 5 each.
        val duration = ((total + daytimeSleepSeconds) / needSec).coerceAtMost(1.0) * 50.0
        val deep = (summary.deep.toDouble() / total / 0.2).coerceAtMost(1.0) * 20.0
        val rem = (summary.rem.toDouble() / total / 0.2).coerceAtMost(1.0) * 20.0
        val awake = (1.0 - summary.awake / 1800.0).coerceIn(0.0, 1.0) * 10.0
        val stress = stressSamples.filter { it > 0 }
        val stressCost = if (stress.isEmpty()) 0.0 else ((stress.average() - 50.0) / 10.0).coerceIn(0.0, 5.0)
        val spo2 = spo2Samples.filter { it > 0 }
        val spo2Cost = if (spo2.isEmpty()) 0.0 else spo2.count { it < 90 } * 5.0 / spo2.size
        val value = (duration + deep + rem + awake - stressCost - spo2Cost).roundToInt().coerceIn(0, 100)
        val level = when {
            value >= 90 -> Level.EXCELLENT
            value >= 80 -> Level.GOOD
            value >= 70 -> Level.FAIR
            value >= 60 -> Level.BAD
            else -> Level.VERY_BAD
        }
        return Score(value, level)
    }
}
