package device

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ble.connect.DeviceConnectController
import com.oblanex.ai.ble.ui.DeviceListActivity
import device.DeviceTestEnv.pumpUntil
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

/** Device list `/device/list`: a paired, connected ring shows its battery; tapping its row disconnects it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeviceListActivityTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    private fun rows(activity: DeviceListActivity): LinearLayout {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        return (root.getChildAt(1) as ScrollView).getChildAt(0) as LinearLayout
    }

    private fun statusOf(row: LinearLayout): String = ((row.getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text.toString()

    @Test
    fun pairedConnectedRingShowsBatteryAndTapDisconnects() {
        val ring = StandInRing("C0:11:22:33:44:99", "JYSR08-99", battery = 57)
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring, bluetoothOn = false)
        DeviceTestEnv.connect(ring, stepMs = 0)

        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows(activity).getChildAt(0) as LinearLayout
        assertEquals("JYSR08", ((row.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString())
        assertEquals("Connected · Battery 57%", statusOf(row))

        row.performClick()
        pumpUntil(5_000, stepMs = 0) { !DeviceConnectController.isConnected(ring.mac) }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        assertEquals("Not connected", statusOf(rows(activity).getChildAt(0) as LinearLayout))
    }
}
