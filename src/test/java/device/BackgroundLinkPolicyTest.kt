package device

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.ble.connect.BackgroundLifecycleObserver
import app.health.sync2.HealthSyncDriver
import app.ble.connect.BleBackgroundReconnector
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.DeviceConnectController
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceBackend
import standin.ring.StandInRing
import java.time.Duration

/**
 * Background link policy: 3 min after the app goes to the background the sweep disconnects idle rings; a link younger
 * than 10 s counts as busy (NEW_LINK) and is kept until the next 15 s pass; the parked ring is reconnected on return.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class BackgroundLinkPolicyTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun idleRingParkedInBackgroundAndReconnectedOnReturn() {
        val ring = StandInRing("C0:11:22:33:44:AA", "JYSR08-AA", battery = 90)
        // the backend's model catalogue (the reconnect scan matches the ring against it)
        val devices = DeviceBackend()
        devices.models.add(DeviceTestEnv.JYSR08_MODEL)
        DeviceTestEnv.startBackend(devices)
        DeviceTestEnv.standIn(ring, bluetoothOn = false)
        pumpUntil(10_000) { BleDeviceMatcher.defaultConfig.devices.isNotEmpty() }
        shadowOf(DeviceTestEnv.adapter).setEnabled(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        // what the Application registers on ProcessLifecycleOwner
        val observer = BackgroundLifecycleObserver()
        val owner = ProcessLifecycleOwner.get()

        // to the background; the ring connects just before the 3 minutes are over
        observer.onStop(owner)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(175))
        val (_, linked) = DeviceTestEnv.connect(ring) { true }
        assertEquals(true, linked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue("3 minutes in the background", BleBackgroundReconnector.backgrounded)
        // first pass: the link is younger than 10 s -> busy, kept
        pumpUntil(500) { false }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertFalse(BleBackgroundReconnector.parkedMacs.contains(ring.mac))

        // next pass 15 s later, once the health part's on-connect sync (CONNECT_INIT) is over: idle -> disconnected and parked
        pumpUntil(30_000) { HealthSyncDriver.slotCounts.isEmpty() }
        assertTrue(HealthSyncDriver.slotCounts.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        pumpUntil(5_000) { !DeviceConnectController.isConnected(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        assertTrue(BleBackgroundReconnector.parkedMacs.contains(ring.mac))

        // back to the foreground: the parked ring is reconnected
        observer.onStart(owner)
        pumpUntil(30_000) { DeviceConnectController.isConnected(ring.mac) }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertFalse(BleBackgroundReconnector.parkedMacs.contains(ring.mac))
    }
}
