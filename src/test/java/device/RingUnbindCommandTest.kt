package device

import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.ring.MacCapabilitiesCache
import ble.Capabilities
import ble.WklSettings
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ring.StandInRing

/**
 * Unbind: DeviceConnectController.unpair sends the 0x0043 clear-binding frame to a connected recorder ring whose
 * capabilities allow it, and the stand-in ring clears its binding; a ring without that capability gets no 0x0043.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RingUnbindCommandTest {
    @After
    fun tearDown() {
        DeviceTestEnv.tearDown()
        MacCapabilitiesCache.cache.clear()
        WklSettings.clearBindingBit = -1
    }

    private fun connect(ring: StandInRing): BleDevice {
        DeviceTestEnv.standIn(ring, bluetoothOn = false)
        val (device, linked) = DeviceTestEnv.connect(ring, stepMs = 0) { DeviceConnectController.isConnected(ring.mac) }
        assertEquals(true, linked)
        return device
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun unpair(mac: String): Boolean {
        val job = GlobalScope.async(Dispatchers.IO) { DeviceConnectController.unpair(app, mac) }
        pumpUntil(10_000, stepMs = 0) { job.isCompleted }
        return job.getCompleted()
    }

    @Test
    fun unbindFrameReachesRing() {
        val ring = StandInRing("C0:11:22:33:44:88", "JYSR08-88")
        connect(ring)
        // the ring's capability bytes (bit 0 = can clear its binding, the stand-in's setting for the blanked bit)
        WklSettings.clearBindingBit = 0
        MacCapabilitiesCache.putCapabilities(ring.mac, Capabilities(byteArrayOf(0x01)))
        assertTrue(unpair(ring.mac))
        pumpUntil(5_000, stepMs = 0) { ring.appBindingCleared }
        assertTrue(ring.appBindingCleared)
        assertTrue(ring.cmds().contains(0x43))
    }

    @Test
    fun noUnbindFrameWithoutCapability() {
        val ring = StandInRing("C0:11:22:33:44:89", "JYSR08-89")
        connect(ring)
        MacCapabilitiesCache.putCapabilities(ring.mac, Capabilities(byteArrayOf(0x00)))
        WklSettings.clearBindingBit = 0
        assertTrue(unpair(ring.mac))
        assertFalse(ring.appBindingCleared)
        assertFalse(ring.cmds().contains(0x43))
    }
}
