package health

import app.date.DateUtils
import app.health.sync3.RestingHrFiller
import app.health2.LocalClock
import health.entity.HeartRateEntity
import health.entity.MotionRecordEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.HealthModule

/**
 * Resting heart-rate fill after a ring sync: still night minutes (motion 0) are staged asleep by SleepModel.rules,
 * RestingHrFiller takes the lowest three heart rates inside that sleep and blends them with the previous value (60):
 * (50+52+54)/3 = 52, (52+60)/2 = 56, source SLEEP. A night of moving minutes is awake: no row for that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class RestingHrFillTest {
    private fun night(mac: String, shake: Int): String = runBlocking {
        val db = HealthModule.vitals().database
        // A business day two days back: its range runs 18:00 (day before) .. 18:00; the night is 23:00-02:00.
        val dayKey = DateUtils.INSTANCE.formatBusinessDay(LocalClock.nowLocalMillis() - 2 * 86_400_000L)
        val start = DateUtils.INSTANCE.businessDayRange(dayKey)!!.first + 5 * 3_600_000L
        for (i in 0 until 36) {
            val ts = start + i * 300_000L
            // wearState 1: worn (NightClassifier never marks it eligible, so SpanBuilder samples it).
            db.fatigueDao2().insertFatigue(MotionRecordEntity(mac, ts, dayKey, shake, shake, shake, shake, shake, 1,
                DateUtils.INSTANCE.formatDateTime(ts), 97, 58, 0, 0, 30, 0L))
        }
        listOf(50, 52, 54, 70).forEachIndexed { i, bpm ->
            db.motionRecordDao().insert(HeartRateEntity(bpm, start + 1_800_000L + i * 1_800_000L, mac))
        }
        RestingHrFiller(HealthModule.vitals()).fillRestingHrDays(mac)
        dayKey
    }

    @Test
    fun stillNightGivesSleepRestingRate() = runBlocking {
        HealthModule.context = RuntimeEnvironment.getApplication()
        val mac = "AA:BB:CC:DD:EE:51"
        val dayKey = night(mac, 0)
        val row = HealthModule.vitals().database.healthDao().getMinPendingSeq(mac, dayKey)
        assertNotNull("a resting-HR row is written for the night", row)
        assertEquals(56, row!!.bpm)
        assertEquals("SLEEP", row.source)
    }

    @Test
    fun movingNightIsAwakeAndWritesNothing() = runBlocking {
        HealthModule.context = RuntimeEnvironment.getApplication()
        val mac = "AA:BB:CC:DD:EE:52"
        val dayKey = night(mac, 12)
        assertNull(HealthModule.vitals().database.healthDao().getMinPendingSeq(mac, dayKey))
    }
}
