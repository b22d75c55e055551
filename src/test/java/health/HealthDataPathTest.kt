package health

import app.health.sync3.HealthDataSinkImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.HealthModule

/**
 * Ring samples go through HealthDataSinkImpl into the Room health database (HealthDatabase_Impl, open delegate
 * HealthDatabaseOpenCallback), and come back out through the DAOs and HealthRepository.perDeviceVitalFlow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class HealthDataPathTest {
    private val mac = "AA:BB:CC:DD:EE:01"
    private val ts = 1_700_000_000_000L

    @Test
    fun sinkSamplesBecomeRowsAndReadsReturnThem() = runBlocking {
        HealthModule.context = RuntimeEnvironment.getApplication()
        val repository = HealthModule.vitals()
        val database = repository.database
        val sink = HealthDataSinkImpl(repository)

        sink.onValueSample(72, ts, mac)
        sink.onTrendSample(97, ts, mac)
        sink.onSessionEvent(121, 79, ts, mac)
        sink.onFloatSample(mac, ts, 36.4f)

        withTimeout(10_000) {
            while (database.getHeartRateDao().getByTime(mac, ts) == null ||
                database.getBloodOxygenDao().getByTime(mac, ts) == null ||
                database.getBloodPressureDao().deleteOlderThan(mac, ts) == null ||
                database.getTemperatureDao().findAfterSeq(mac, ts) == null
            ) delay(20)
        }
        val heart = database.getHeartRateDao().getByTime(mac, ts)
        assertNotNull(heart)
        assertEquals(72, heart!!.heartRate)
        assertTrue("a written row gets a sync sequence", heart.seq > 0)
        assertEquals(79, database.getBloodPressureDao().deleteOlderThan(mac, ts)!!.diastolic)

        val points = repository.perDeviceVitalFlow(mac, "heart", ts - 1_000, ts + 1_000, emptySet()).first()
        assertEquals(listOf(72), points.map { it.primary })
        val spo2 = repository.perDeviceVitalFlow(mac, "spo2", ts - 1_000, ts + 1_000, emptySet()).first()
        assertEquals(listOf(97), spo2.map { it.primary })

        // The same sample again is not rewritten (its sequence stays).
        sink.onValueSample(72, ts, mac)
        delay(300)
        assertEquals(heart.seq, database.getHeartRateDao().getByTime(mac, ts)!!.seq)

        // A firmware upgrade clears the ring's rows.
        sink.onEvent(mac)
        assertEquals(null, database.getHeartRateDao().getByTime(mac, ts))
    }
}
