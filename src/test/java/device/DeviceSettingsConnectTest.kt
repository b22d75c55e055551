package device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import backend.AccountEndpoints
import com.aleyn.router.LRouter
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import com.oblanex.app.OblaNexApplication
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
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * Issue 10 job 5, "connect" on /device/settings: a paired ring that is not connected shows as disconnected; the connect
 * action (app/ui2/BleConnector: Bluetooth on, permissions granted -> paired reconnect: scan for its MAC, connect) brings
 * it up and the screen shows it connected with its battery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class DeviceSettingsConnectTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun connectActionReconnectsPairedRing() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val catalogue = DeviceBackend()
        catalogue.models.add("{\"bleName\":\"JYSR08\",\"id\":8,\"modelName\":\"Ring 08\",\"protocol\":\"wkl\"}")
        val backend = Backend().add(catalogue).add(AccountEndpoints()).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val ring = StandInRing("C0:11:22:33:4A:01", "JYSR08-A1", battery = 58)
        // paired earlier (remembered in ble_prefs), not connected now
        app.getSharedPreferences("ble_prefs", 0).edit()
            .putString("dev_macs", ring.mac).putString("name_${ring.mac}", "JYSR08").putString("ble_${ring.mac}", ring.name).commit()
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(app)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        pumpUntil(10_000) { BleDeviceMatcher.defaultConfig.devices.isNotEmpty() }

        LRouter.build("/device/settings").withString("device_mac", ring.mac).navigation()
        val next: Intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(DeviceSettingsActivity::class.java, next).setup().get()
        pumpUntil(2_000) { screen.getState() != null }
        assertFalse(screen.getState()!!.connected)

        // the "connect" row
        screen.callbacksState.value.activityLambda.invoke()
        pumpUntil(30_000) { DeviceConnectController.isConnected(ring.mac) && screen.getState()?.battery == 58 }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertTrue(screen.getState()!!.connected)
        assertEquals(58, screen.getState()!!.battery)
    }
}
