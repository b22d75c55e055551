package stats

import app.stats.SleepModel.SleepSpan
import app.stats.SleepScorer
import org.junit.Assert.assertEquals
import org.junit.Test

/** SleepScorer (reconstructed from its callers): a full night of mixed stages rates EXCELLENT, a short one less, none VERY_BAD. */
class SleepScorerTest {
    private val h = 3_600_000L

    private fun night(hours: Long): List<SleepSpan> {
        // 60 % light (16), 20 % deep (17), 20 % REM (18).
        val light = hours * h * 6 / 10
        val deep = hours * h * 2 / 10
        return listOf(SleepSpan(0, light, 16), SleepSpan(light, light + deep, 17), SleepSpan(light + deep, hours * h, 18))
    }

    @Test
    fun fullNightIsExcellent() {
        val s = SleepScorer.score(night(8), emptyList(), emptyList(), 30.0, 0)
        assertEquals(100, s.value)
        assertEquals(SleepScorer.Level.EXCELLENT, s.level)
    }

    @Test
    fun fourHoursCountDaytimeSleepAndNoneIsVeryBad() {
        val short = SleepScorer.score(night(4), emptyList(), emptyList(), 30.0, 0)
        assertEquals(75, short.value)
        assertEquals(SleepScorer.Level.FAIR, short.level)
        assertEquals(100, SleepScorer.score(night(4), emptyList(), emptyList(), 30.0, 4 * 3600).value)
        assertEquals(SleepScorer.Score(0, SleepScorer.Level.VERY_BAD), SleepScorer.score(emptyList(), listOf(80), listOf(85), 30.0, 0))
    }
}
