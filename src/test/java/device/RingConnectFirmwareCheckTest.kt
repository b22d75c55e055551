package device

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.firmware.FirmwareCache
import app.firmware.FirmwareStatus
import ble.WklDeviceProtocol
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient

/** Connect to the stand-in ring (battery shown and reported), then the firmware check finds the backend's newer release. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RingConnectFirmwareCheckTest {
    private val backend = Backend()

    @After
    fun tearDown() {
        backend.shutdown()
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun connectShowsBatteryThenCheckFindsUpdate() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val ring = StandInRing("C0:11:22:33:44:66", "JYSR08-66", battery = 64, firmwareVersion = 100)
        val releases = DeviceBackend().apply {
            releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), true, true, false, "fixes")
        }
        sd.ActiveMacRegistry.baseUrl = backend.add(releases).start()
        // RxAndroid caches its main-thread scheduler process-wide; bind it to this test's main looper
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(ctx)
        // the BLE stack is process-wide: a client made for an earlier test's ring stays; hand this ring's in
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))

        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null && device.getStatus().battery >= 0 }
        assertEquals(true, linked)
        assertEquals(64, device.getStatus().battery)
        // the battery reply is reported to the backend
        pumpUntil(10_000) { releases.batteryReports.isNotEmpty() }
        assertTrue(releases.batteryReports.toString(), releases.batteryReports.any { it.contains("\"battery\":64") && it.contains(ring.mac) })

        val check = GlobalScope.async(Dispatchers.IO) { FirmwareCache.checkFirmware(ctx, device) }
        pumpUntil(15_000) { check.isCompleted }
        val status: FirmwareStatus? = check.getCompleted()
        assertNotNull(status)
        assertEquals("V100", status!!.currentVersionDisplay)
        assertTrue(status.toString(), status.hasUpgradeUrl())
        assertTrue(status.upgradeUrl.endsWith("/standin/firmware/JYSR08-101.img"))
        assertTrue(status.forceUpgrade)
    }
}
