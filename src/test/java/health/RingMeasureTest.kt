package health

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.health.MeasureController
import app.health2.DeviceSessionBus
import app.health2.HeartRepository
import ble.FrameCodec
import ble.WklDeviceProtocol
import com.oblanex.app.OblaNexApplication
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.HealthModule
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * The live-measurement bus from the program's start: MeasureController.measure sends the measure frame to the
 * connected stand-in ring, the ring answers a live reading and the end event from its state; RecordParser puts the
 * reading on HeartRepository.samples() and the end on DeviceSessionBus, and the Application's dispatcher block
 * stores it as a row. No ring connected: measure() says false.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class RingMeasureTest {
    @After
    fun tearDown() {
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun measureAsksTheRingAndItsReadingComesBack() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val ring = StandInRing("C0:11:22:33:44:99", "JYSR08-99", battery = 70)
        ring.heartRate = 66
        ring.spo2 = 95
        StandInRing.install()
        assertFalse("no ring connected", MeasureController.measure(ring.mac, HeartRepository.Measurement.HEART_RATE, true))

        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(ctx)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null }
        assertEquals(true, linked)

        // heart rate: start -> the ring's 0x000B reading (66) and the 0x0011 end event
        val reading = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            HeartRepository.samples().first { it.sensorKey == ring.mac && it.measurement == HeartRepository.Measurement.HEART_RATE }
        }
        val ended = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            DeviceSessionBus.getFlow().first { (it as DeviceSessionBus.SessionEvent).type == HeartRepository.Measurement.HEART_RATE }
        }
        assertTrue(MeasureController.measure(ring.mac, HeartRepository.Measurement.HEART_RATE, true))
        pumpUntil(10_000) { reading.isCompleted && ended.isCompleted }
        val sample = runBlocking { reading.await() }
        assertEquals(66, sample.intValue)
        assertEquals(ring.mac, (runBlocking { ended.await() } as DeviceSessionBus.SessionEvent).deviceId)
        // the reading is also stored (HealthDataSyncBlock -> HealthDataDispatcher -> sink)
        val dao = HealthModule.vitals().database.getHeartRateDao()
        pumpUntil(10_000) { runBlocking { dao.getByTime(ring.mac, sample.timestamp) } != null }
        assertEquals(66, runBlocking { dao.getByTime(ring.mac, sample.timestamp) }!!.heartRate)

        // SpO2: the reading frame also carries blood pressure
        val spo2 = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            HeartRepository.samples().first { it.sensorKey == ring.mac && it.measurement == HeartRepository.Measurement.BLOOD_OXYGEN }
        }
        val bp = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            HeartRepository.samples().first { it.sensorKey == ring.mac && it.measurement == HeartRepository.Measurement.BLOOD_PRESSURE }
        }
        assertTrue(MeasureController.measure(ring.mac, HeartRepository.Measurement.BLOOD_OXYGEN, true))
        pumpUntil(10_000) { spo2.isCompleted && bp.isCompleted }
        assertEquals(95, runBlocking { spo2.await() }.intValue)
        assertEquals(ring.systolic, runBlocking { bp.await() }.intValue)
        assertEquals(ring.diastolic, runBlocking { bp.await() }.secondaryValue)

        // stop: the stop frame reaches the ring (payload 0x08 for heart rate), no new reading
        assertTrue(MeasureController.measure(ring.mac, HeartRepository.Measurement.HEART_RATE, false))
        pumpUntil(3_000) { ring.received.mapNotNull { FrameCodec.decode(it) }.any { it.seq == StandInRing.MEASURE_HR && it.payload[0].toInt() == 8 } }
        val measureFrames = ring.received.mapNotNull { FrameCodec.decode(it) }.filter { it.seq == StandInRing.MEASURE_HR }.map { it.payload[0].toInt() }
        assertEquals(listOf(7, 8), measureFrames)
    }
}
