package health

import app.health.sync3.HealthDataSinkImpl
import device.DeviceVariant
import health.log.RecordParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.HealthModule

/** A 0x002F history frame from the ring becomes heart-rate, SpO2, temperature, motion and activity rows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class RecordParserToRowsTest {
    private fun u16(b: ByteArray, at: Int, v: Int) { b[at] = (v and 0xFF).toByte(); b[at + 1] = ((v shr 8) and 0xFF).toByte() }
    private fun u32(b: ByteArray, at: Int, v: Long) { for (i in 0 until 4) b[at + i] = ((v shr (8 * i)) and 0xFF).toByte() }

    @Test
    fun historyFrameBecomesRows() = runBlocking {
        HealthModule.context = RuntimeEnvironment.getApplication()
        val repository = HealthModule.vitals()
        val database = repository.database
        val sink = HealthDataSinkImpl(repository)
        val mac = "AA:BB:CC:DD:EE:02"
        val seconds = 1_700_000_400L

        val frame = ByteArray(10 + 32)
        u16(frame, 2, 0x002F)
        u16(frame, 8, 32)
        u32(frame, 10, seconds); u16(frame, 14, 0)   // 48-bit seconds
        u16(frame, 16, 600)                          // duration s
        u32(frame, 18, 1234)                         // steps
        u16(frame, 22, 56)                           // calories
        u16(frame, 24, 789)                          // distance m
        frame[26] = 0; frame[27] = 0
        frame[28] = 70                               // heart rate
        frame[29] = 98                               // spo2
        u16(frame, 30, 365)                          // 36.5 C
        frame[32] = 40; frame[33] = 30               // hrv, fatigue
        frame[34] = 118; frame[35] = 76              // blood pressure
        frame[41] = 1                                // worn

        assertFalse("no row of this ring yet", sink.onRequest(mac))
        RecordParser.parsePacket(mac, frame, sink, DeviceVariant.STANDARD)

        val ts = seconds * 1000
        withTimeout(10_000) {
            while (database.getHeartRateDao().getByTime(mac, ts) == null ||
                database.getBloodOxygenDao().getByTime(mac, ts) == null ||
                database.getMotionRecordDao().getFatigueAt(mac, ts) == null ||
                database.getActivityRecordDao().findByTimestamp(mac, ts) == null ||
                database.getTemperatureDao().findAfterSeq(mac, ts) == null
            ) delay(20)
        }
        assertEquals(70, database.getHeartRateDao().getByTime(mac, ts)!!.heartRate)
        assertEquals(98, database.getBloodOxygenDao().getByTime(mac, ts)!!.spo2)
        assertEquals(36.5f, database.getTemperatureDao().findAfterSeq(mac, ts)!!.temperature, 0.001f)
        assertEquals(1234, database.getActivityRecordDao().findByTimestamp(mac, ts)!!.steps)
        assertEquals(0.789, database.getActivityRecordDao().findByTimestamp(mac, ts)!!.distance, 1e-9)
        assertEquals(1, database.getMotionRecordDao().getFatigueAt(mac, ts)!!.wearState)
        assertTrue("the ring has rows (HealthSyncDriver's hasLocalRow)", sink.onRequest(mac))
    }

    @Test
    fun activityFramesOfOneDayReportOnlyTheDurationAdded() = runBlocking {
        HealthModule.context = RuntimeEnvironment.getApplication()
        val database = HealthModule.vitals().database
        val sink = HealthDataSinkImpl(HealthModule.vitals())
        val mac = "AA:BB:CC:DD:EE:50"
        val seconds = 1_700_000_400L

        // Two 0x0050 frames of one day, each one 25-byte record; the ring's duration counter goes 600 s -> 900 s.
        for ((offset, duration) in listOf(0L to 600, 600L to 900)) {
            val frame = ByteArray(10 + 25)
            u16(frame, 2, 0x0050)
            u16(frame, 8, 25)
            u32(frame, 10, seconds + offset); u16(frame, 14, 0)
            u16(frame, 16, duration)
            u32(frame, 18, 1000)                     // steps
            RecordParser.parsePacket(mac, frame, sink, DeviceVariant.STANDARD)
        }

        val first = seconds * 1000
        val second = (seconds + 600) * 1000
        withTimeout(10_000) {
            while (database.getActivityRecordDao().findByTimestamp(mac, first) == null ||
                database.getActivityRecordDao().findByTimestamp(mac, second) == null
            ) delay(20)
        }
        assertEquals(600, database.getActivityRecordDao().findByTimestamp(mac, first)!!.exerciseDuration)
        assertEquals(300, database.getActivityRecordDao().findByTimestamp(mac, second)!!.exerciseDuration)
    }
}
