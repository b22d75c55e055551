package health

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activity.HealthPullSync
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.health.sync2.HealthSyncDriver
import app.health.sync2.HealthWatermarkStore
import app.health.sync2.SyncBusyCheck
import app.health.ui2.ConnectionState
import app.health.ui2.HealthViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ble.FrameCodec
import ble.WklDeviceProtocol
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.util.TimeZone

/**
 * From the program's start (OblaNexApplication starts HealthSyncDriver and registers the health sink): the stand-in ring
 * connects, the on-connect history round asks it day by day (slot n = n days back) for its stored 0x002F records, they
 * become rows and the ring's watermark is today; then pull-to-refresh (HealthPullSync.run -> SyncManager -> a new round)
 * brings a record the ring stored since.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class RingHistorySyncTest {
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

    /** One stored 0x002F history record (32 bytes) at local wall-clock [seconds] with [heartRate]. */
    private fun record(seconds: Long, heartRate: Int): ByteArray {
        val p = ByteArray(32)
        for (i in 0 until 6) p[i] = (seconds shr (8 * i)).toByte()
        FrameCodec.putU16(p, 6, 60)          // duration s
        p[18] = heartRate.toByte()
        p[19] = 97                           // spo2
        p[31] = 1                            // worn
        return FrameCodec.encode(0x002F, p)
    }

    /** Connects [ring] (a JYSR08, a recorder model) and pumps until its on-connect history round stored the row at [lastRowAt]. */
    private fun connectAndSync(ring: StandInRing, lastRowAt: Long) {
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        DeviceTestEnv.connect(ring)
        val dao = HealthModule.vitals().database.getHeartRateDao()
        pumpUntil(40_000) { runBlocking { dao.getByTime(ring.mac, lastRowAt) } != null }
    }

    @Test
    fun theHealthTabShowsTheNewestHourlyHeartRate() {
        val now = System.currentTimeMillis()
        val yesterday = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 86_400_000L) - 1
        val ring = StandInRing("C0:11:22:33:44:89", "JYSR08-89", battery = 70)
        // the ring's hourly points (hh:59:59) of yesterday: 08:59:59 and 14:59:59
        ring.healthFrames.add(record(yesterday * 86_400L + 8 * 3600 + 3599, 61))
        ring.healthFrames.add(record(yesterday * 86_400L + 14 * 3600 + 3599, 66))
        connectAndSync(ring, (yesterday * 86_400L + 14 * 3600 + 3599) * 1000)
        val vm = HealthViewModel2(ApplicationProvider.getApplicationContext())
        vm.viewModelScope.launch { vm.state.collect {} }
        pumpUntil(20_000) { (vm.state.value as? ConnectionState.Connected)?.home?.metrics?.first { it.key == "heart" }?.value == "66" }
        assertEquals("66", (vm.state.value as ConnectionState.Connected).home.metrics.first { it.key == "heart" }.value)
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun connectSyncsHistoryByDayAndPullRefreshBringsNewRecords() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val now = System.currentTimeMillis()
        val localSec = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 1000L)
        val today = Math.floorDiv(localSec, 86_400L)
        val todaySec = today * 86_400L + (localSec - today * 86_400L) / 2
        val yesterdaySec = (today - 1) * 86_400L + 43_200L

        val ring = StandInRing("C0:11:22:33:44:88", "JYSR08-88", battery = 70)
        ring.healthFrames.add(record(todaySec, 71))
        ring.healthFrames.add(record(yesterdaySec, 64))

        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(ctx)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null }
        assertEquals(true, linked)

        // the on-connect round: 7 day slots (no watermark yet), each answered with that day's records only
        val dao = HealthModule.vitals().database.getHeartRateDao()
        pumpUntil(40_000) { HealthWatermarkStore.getLastSyncedDay(ring.mac) != null }
        assertEquals("the round finished clean: watermark = today", today, HealthWatermarkStore.getLastSyncedDay(ring.mac))
        assertEquals(71, runBlocking { dao.getByTime(ring.mac, todaySec * 1000) }!!.heartRate)
        assertEquals(64, runBlocking { dao.getByTime(ring.mac, yesterdaySec * 1000) }!!.heartRate)
        val asked = ring.received.mapNotNull { FrameCodec.decode(it) }.filter { it.seq == StandInRing.HISTORY }.map { it.payload[0].toInt() }
        assertEquals((0 until 7).toList(), asked)

        // pull-to-refresh once the on-connect round is over: a record stored since comes in (one slot: the watermark is today)
        pumpUntil(20_000) { HealthSyncDriver.slotCounts.isEmpty() && !SyncBusyCheck.isBusy(ring.mac) }
        val laterSec = todaySec + 60
        ring.healthFrames.add(record(laterSec, 77))
        val pull = GlobalScope.async(Dispatchers.IO) { HealthPullSync.run() }
        pumpUntil(40_000) { pull.isCompleted }
        assertTrue(pull.isCompleted)
        val asked2 = ring.received.mapNotNull { FrameCodec.decode(it) }.filter { it.seq == StandInRing.HISTORY }.map { it.payload[0].toInt() }
        assertEquals(listOf(0), asked2.drop(7))
        pumpUntil(5_000) { runBlocking { dao.getByTime(ring.mac, laterSec * 1000) } != null }
        val row = runBlocking { dao.getByTime(ring.mac, laterSec * 1000) }
        assertNotNull(row)
        assertEquals(77, row!!.heartRate)
    }
}
