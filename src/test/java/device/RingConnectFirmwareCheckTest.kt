package device

import app.firmware.FirmwareCache
import app.firmware.FirmwareStatus
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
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
import org.robolectric.annotation.Config
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing

/** Connect to the stand-in ring (battery shown and reported), then the firmware check finds the backend's newer release. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RingConnectFirmwareCheckTest {
    private val backend = Backend()

    @After
    fun tearDown() {
        backend.shutdown()
        DeviceTestEnv.tearDown()
    }

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    @Test
    fun connectShowsBatteryThenCheckFindsUpdate() {
        val ring = StandInRing("C0:11:22:33:44:66", "JYSR08-66", battery = 64, firmwareVersion = 100)
        val releases = DeviceBackend().apply {
            releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), true, true, false, "fixes")
        }
        sd.ActiveMacRegistry.baseUrl = backend.add(releases).start()
        DeviceTestEnv.standIn(ring, bluetoothOn = false)

        val (device, linked) = DeviceTestEnv.connect(ring, stepMs = 0)
        assertEquals(true, linked)
        assertEquals(64, device.getStatus().battery)
        // the battery reply is reported to the backend
        pumpUntil(10_000, stepMs = 0) { releases.batteryReports.isNotEmpty() }
        assertTrue(releases.batteryReports.toString(), releases.batteryReports.any { it.contains("\"battery\":64") && it.contains(ring.mac) })

        val check = GlobalScope.async(Dispatchers.IO) { FirmwareCache.checkFirmware(app, device) }
        pumpUntil(15_000, stepMs = 0) { check.isCompleted }
        val status: FirmwareStatus? = check.getCompleted()
        assertNotNull(status)
        assertEquals("V100", status!!.currentVersionDisplay)
        assertTrue(status.toString(), status.hasUpgradeUrl())
        assertTrue(status.upgradeUrl.endsWith("/standin/firmware/JYSR08-101.img"))
        assertTrue(status.forceUpgrade)
    }
}
