package device

import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.ring.MacCapabilitiesCache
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

    /** Connects [ring] and waits until its capabilities were read (a recorder ring's, on connect). */
    private fun connect(ring: StandInRing): BleDevice {
        DeviceTestEnv.standIn(ring, bluetoothOn = false)
        val (device, linked) = DeviceTestEnv.connect(ring, stepMs = 0) { MacCapabilitiesCache.getCapabilities(ring.mac) != null }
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
        assertTrue(unpair(ring.mac))
        pumpUntil(5_000, stepMs = 0) { ring.appBindingCleared }
        assertTrue(ring.appBindingCleared)
        assertTrue(ring.cmds().contains(0x43))
    }

    @Test
    fun noUnbindFrameWithoutCapability() {
        val ring = StandInRing("C0:11:22:33:44:89", "JYSR08-89").apply { canClearBinding = false }
        connect(ring)
        assertTrue(unpair(ring.mac))
        assertFalse(ring.appBindingCleared)
        assertFalse(ring.cmds().contains(0x43))
    }
}
