package health

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.oblanex.ai.main.ui.health.MeasurementActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.junit.After
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import ble.WklDeviceProtocol
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * MeasurementActivity: with no ring connected the measurement ends in the "not connected" error;
 * retry measures again (same error), back closes the screen. With the stand-in ring connected, the ring measures
 * (worn probe, then heart rate) and the screen shows its reading; Done closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MeasurementScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun noRingShowsTheErrorRetryAndBack() {
        val app = RuntimeEnvironment.getApplication()
        DeviceConnectController.connections.clear()
        val intent = Intent(app, MeasurementActivity::class.java).putExtra("metric_key", "heart")
        val screen = Robolectric.buildActivity(MeasurementActivity::class.java, intent).setup().get()
        compose.waitUntil(10_000) {
            compose.onAllNodes(androidx.compose.ui.test.hasText(app.getString(R.string.main_health_not_connected_title))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(app.getString(R.string.main_measure_err_no_device_body)).assertExists()
        compose.onNodeWithText(app.getString(R.string.main_measure_retry)).performClick()
        compose.waitUntil(10_000) {
            compose.onAllNodes(androidx.compose.ui.test.hasText(app.getString(R.string.main_measure_err_no_device_body))).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText(app.getString(R.string.main_common_back)).performClick()
        compose.waitForIdle()
        assertTrue(screen.isFinishing)
    }

    @After
    fun tearDown() {
        StandInRing.byMac.clear()
        DeviceConnectController.connections.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun connectedRingMeasuresAndDoneCloses() {
        val app = RuntimeEnvironment.getApplication()
        val ring = StandInRing("C0:11:22:33:46:01", "JYSR08-01")
        app.getSharedPreferences("ble_prefs", 0).edit()
            .putString("dev_macs", ring.mac).putString("name_${ring.mac}", "JYSR08").putString("ble_${ring.mac}", ring.name).commit()
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(app)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null }
        assertTrue(linked == true)

        val intent = Intent(app, MeasurementActivity::class.java).putExtra("metric_key", "heart")
        val screen = Robolectric.buildActivity(MeasurementActivity::class.java, intent).setup().get()
        val done = app.getString(R.string.main_common_done)
        pumpUntil(30_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(done)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.main_measure_result)).assertExists()
        compose.onNodeWithText("72 bpm").assertExists()
        compose.onNodeWithText(done).performClick()
        compose.waitForIdle()
        assertTrue(screen.isFinishing)
    }
}
