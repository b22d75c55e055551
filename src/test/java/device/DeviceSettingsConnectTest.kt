package device

import app.ble.connect.BleDeviceMatcher
import app.ble.connect.DeviceConnectController
import backend.AccountEndpoints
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

/**
 * "connect" on /device/settings: a paired ring that is not connected shows as disconnected; the connect
 * action (app/ui2/BleConnector: Bluetooth on, permissions granted -> paired reconnect: scan for its MAC, connect) brings
 * it up and the screen shows it connected with its battery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class DeviceSettingsConnectTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun connectActionReconnectsPairedRing() {
        val catalogue = DeviceBackend()
        catalogue.models.add(DeviceTestEnv.JYSR08_MODEL)
        DeviceTestEnv.startBackend(catalogue, AccountEndpoints())
        val ring = StandInRing("C0:11:22:33:4A:01", "JYSR08-A1", battery = 58)
        // paired earlier (remembered in ble_prefs), not connected now
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        pumpUntil(10_000, stepMs = 50) { BleDeviceMatcher.defaultConfig.devices.isNotEmpty() }

        val screen = DeviceTestEnv.openSettings(ring.mac)
        assertFalse(screen.getState()!!.connected)

        // the "connect" row
        screen.callbacksState.value.activityLambda.invoke()
        pumpUntil(30_000, stepMs = 50) { DeviceConnectController.isConnected(ring.mac) && screen.getState()?.battery == 58 }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertTrue(screen.getState()!!.connected)
        assertEquals(58, screen.getState()!!.battery)
    }
}
