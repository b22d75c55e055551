package device

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import ble.WklDeviceProtocol
import com.oblanex.ai.ble.ui.DeviceListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient

/** Device list `/device/list`: a paired, connected ring shows its battery; tapping its row disconnects it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeviceListActivityTest {
    @After
    fun tearDown() {
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rows(activity: DeviceListActivity): LinearLayout {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        return (root.getChildAt(1) as ScrollView).getChildAt(0) as LinearLayout
    }

    private fun statusOf(row: LinearLayout): String = ((row.getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text.toString()

    @Test
    fun pairedConnectedRingShowsBatteryAndTapDisconnects() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val ring = StandInRing("C0:11:22:33:44:99", "JYSR08-99", battery = 57)
        ctx.getSharedPreferences("ble_prefs", 0).edit()
            .putString("dev_macs", ring.mac).putString("name_${ring.mac}", "JYSR08").putString("ble_${ring.mac}", "JYSR08-99").commit()
        // RxAndroid caches its main-thread scheduler process-wide; bind it to this test's main looper
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        DeviceConnectController.initialize(ctx)
        // the BLE stack is process-wide: a client made for an earlier test's ring stays; hand this ring's in
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000) { linked != null && device.getStatus().battery >= 0 }

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows(activity).getChildAt(0) as LinearLayout
        assertEquals("JYSR08", ((row.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString())
        assertEquals("Connected · Battery 57%", statusOf(row))

        row.performClick()
        pumpUntil(5_000) { !DeviceConnectController.isConnected(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        assertEquals("Not connected", statusOf(rows(activity).getChildAt(0) as LinearLayout))
    }
}
