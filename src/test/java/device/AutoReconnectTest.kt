package device

import android.bluetooth.BluetoothDevice
import android.os.Looper
import app.ble.connect.AutoReconnect
import app.ble.connect.BleDevice
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.BleDeviceRegistry
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import backend.AccountEndpoints
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.pumpUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceBackend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * A ring whose link drops without the user asking is reconnected by AutoReconnect (paired reconnect:
 * scan for its MAC, connect); a ring that is not found leaves the 20 s reconnect cooldown; a user's disconnect stays down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AutoReconnectTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    private fun connect(ring: StandInRing): BleDevice {
        val catalogue = DeviceBackend()
        catalogue.models.add(DeviceTestEnv.JYSR08_MODEL)
        DeviceTestEnv.startBackend(AccountEndpoints(), catalogue)
        DeviceTestEnv.standIn(ring)
        val (dev, linked) = DeviceTestEnv.connect(ring)
        assertEquals(true, linked)
        // the scan matches a ring only against the catalogue (fetched by initialize)
        pumpUntil(10_000) { BleDeviceMatcher.defaultConfig.devices.isNotEmpty() }
        return dev
    }

    @Test
    fun droppedLinkIsReconnected() {
        val ring = StandInRing("C0:11:22:33:45:02", "JYSR08-02", battery = 66)
        connect(ring)
        assertTrue(AutoReconnect.autoReconnectMacs.contains(ring.mac))
        // the link goes down as the radio drops it (not the user's disconnect)
        DeviceConnectManager.releaseDevice(ring.mac)
        pumpUntil(2_000) { !DeviceConnectController.isConnected(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        pumpUntil(20_000) { DeviceConnectController.isConnected(ring.mac) }
        assertTrue("AutoReconnect brought the ring back", DeviceConnectController.isConnected(ring.mac))
    }

    @Test
    fun ringNotFoundEntersCooldown() {
        val ring = StandInRing("C0:11:22:33:45:03", "JYSR08-03", battery = 66)
        connect(ring)
        ring.advertising = false
        DeviceConnectManager.releaseDevice(ring.mac)
        // first attempt 2 s after the drop, a 12 s scan that sees nothing, no system bond to connect directly
        pumpUntil(30_000, stepMs = 200) { DeviceConnectController.isInReconnectCooldown(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        assertTrue(DeviceConnectController.isInReconnectCooldown(ring.mac))
        // the window ends after 20 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertFalse(DeviceConnectController.isInReconnectCooldown(ring.mac))
    }

    @Test
    fun userDisconnectStaysDown() {
        val ring = StandInRing("C0:11:22:33:45:04", "JYSR08-04", battery = 66)
        connect(ring)
        DeviceConnectController.disconnect(ring.mac)
        pumpUntil(2_000) { !DeviceConnectController.isConnected(ring.mac) }
        assertFalse(AutoReconnect.autoReconnectMacs.contains(ring.mac))
        pumpUntil(3_000, stepMs = 200) { DeviceConnectController.isConnected(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
    }
    /** The main screen opens (a cold start with a session): the last paired ring is connected again (AutoConnect.connectLastDevice). */
    @Test
    fun lastRingReconnectedWhenMainOpens() {
        val ring = StandInRing("C0:11:22:33:45:07", "JYSR08-07", battery = 66)
        val catalogue = DeviceBackend()
        catalogue.models.add(DeviceTestEnv.JYSR08_MODEL)
        DeviceTestEnv.startBackend(AccountEndpoints(), catalogue)
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        pumpUntil(10_000) { BleDeviceMatcher.defaultConfig.devices.isNotEmpty() }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        pumpUntil(20_000) { DeviceConnectController.isConnected(ring.mac) }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
    }

    private fun bond(mac: String) {
        shadowOf(DeviceTestEnv.adapter.getRemoteDevice(mac)).setBondState(BluetoothDevice.BOND_BONDED)
    }

    @Test
    fun bondedRingThatDoesNotAdvertiseIsConnectedDirectly() {
        val ring = StandInRing("C0:11:22:33:45:05", "JYSR08-05", battery = 66)
        connect(ring)
        bond(ring.mac)
        // an HID ring held by the system (HOGP) does not advertise: the scan misses it, the direct connect gets it
        ring.advertising = false
        DeviceConnectManager.releaseDevice(ring.mac)
        pumpUntil(2_000) { !DeviceConnectController.isConnected(ring.mac) }
        pumpUntil(40_000, stepMs = 200) { DeviceConnectController.isConnected(ring.mac) }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
    }

    @Test
    fun bondedRingOutOfRangeIsRetriedUntilBack() {
        val ring = StandInRing("C0:11:22:33:45:06", "JYSR08-06", battery = 66)
        connect(ring)
        bond(ring.mac)
        // out of range: neither the scan nor a direct connect reaches it
        DeviceConnectManager.rxBleClient = StandInRxBleClient(emptyList())
        DeviceConnectManager.releaseDevice(ring.mac)
        pumpUntil(60_000, stepMs = 200) { BleDeviceRegistry.connections[ring.mac]?.isActive == true }
        assertTrue("bonded retries (5/15/30/60/120 s) scheduled", BleDeviceRegistry.connections[ring.mac]?.isActive == true)
        // back in range: a retry connects it
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        pumpUntil(60_000, stepMs = 200) { DeviceConnectController.isConnected(ring.mac) }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
    }
}
