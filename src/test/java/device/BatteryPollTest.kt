package device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import backend.AccountEndpoints
import ble.WklDeviceProtocol
import com.oblanex.app.OblaNexApplication
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * Issue 10 job 4: a connected ring is asked for its battery every 180 s (BleConnector.connect -> queryObservable);
 * each changed level shows on the device and is reported with POST accessory/battery/report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class BatteryPollTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun batteryPolledEvery180sAndReported() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val device = DeviceBackend()
        val backend = Backend().add(AccountEndpoints()).add(device).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val ring = StandInRing("C0:11:22:33:45:01", "JYSR08-01", battery = 80)
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(app)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)

        val dev = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(dev, false) { linked = it }
        pumpUntil(15_000) { linked != null && dev.getStatus().battery >= 0 && device.batteryReports.isNotEmpty() }
        assertEquals(true, linked)
        assertEquals(80, dev.getStatus().battery)
        val polls = ring.cmds().count { it == StandInRing.VOLTAGE }

        // the ring drains; nothing asks before the next 180 s tick
        ring.battery = 55
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170))
        pumpUntil(300) { false }
        assertEquals(80, dev.getStatus().battery)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        pumpUntil(10_000) { dev.getStatus().battery == 55 && device.batteryReports.any { it.contains("\"battery\":55") } }
        assertEquals(polls + 1, ring.cmds().count { it == StandInRing.VOLTAGE })
        assertEquals(55, dev.getStatus().battery)
        assertTrue(device.batteryReports.toString(), device.batteryReports.any { it.contains("\"battery\":55") && it.contains(ring.mac) })
    }
}
