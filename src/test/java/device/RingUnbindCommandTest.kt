package device

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.ring.MacCapabilitiesCache
import ble.Capabilities
import ble.WklDeviceProtocol
import ble.WklSettings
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient

/**
 * Unbind: DeviceConnectController.unpair sends the 0x0043 clear-binding frame to a connected recorder ring whose
 * capabilities allow it, and the stand-in ring clears its binding; a ring without that capability gets no 0x0043.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RingUnbindCommandTest {
    @After
    fun tearDown() {
        StandInRing.byMac.clear()
        MacCapabilitiesCache.cache.clear()
        WklSettings.clearBindingBit = -1
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun connect(ctx: Context, ring: StandInRing): BleDevice {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(ctx)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null && DeviceConnectController.isConnected(ring.mac) }
        assertEquals(true, linked)
        return device
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun unpair(ctx: Context, mac: String): Boolean {
        val job = GlobalScope.async(Dispatchers.IO) { DeviceConnectController.unpair(ctx, mac) }
        pumpUntil(10_000) { job.isCompleted }
        return job.getCompleted()
    }

    @Test
    fun unbindFrameReachesRing() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val ring = StandInRing("C0:11:22:33:44:88", "JYSR08-88")
        connect(ctx, ring)
        // the ring's capability bytes (bit 0 = can clear its binding, the stand-in's setting for the blanked bit)
        WklSettings.clearBindingBit = 0
        MacCapabilitiesCache.putCapabilities(ring.mac, Capabilities(byteArrayOf(0x01)))
        assertTrue(unpair(ctx, ring.mac))
        pumpUntil(5_000) { ring.appBindingCleared }
        assertTrue(ring.appBindingCleared)
        assertTrue(ring.cmds().contains(0x43))
    }

    @Test
    fun noUnbindFrameWithoutCapability() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val ring = StandInRing("C0:11:22:33:44:89", "JYSR08-89")
        connect(ctx, ring)
        MacCapabilitiesCache.putCapabilities(ring.mac, Capabilities(byteArrayOf(0x00)))
        WklSettings.clearBindingBit = 0
        assertTrue(unpair(ctx, ring.mac))
        assertFalse(ring.appBindingCleared)
        assertFalse(ring.cmds().contains(0x43))
    }
}
