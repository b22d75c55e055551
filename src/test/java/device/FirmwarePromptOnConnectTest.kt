package device

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.firmware.dialog.FirmwareDialog
import backend.AccountEndpoints
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.app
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
import org.robolectric.shadows.ShadowDialog
import standin.device.DeviceBackend
import standin.ring.StandInRing

/**
 * Once a ring is connected, FirmwareRefreshOnConnected checks its firmware and, for a forced or popup
 * release, shows FirmwareDialog over the screen in front (here the main screen); "Update now" opens the upgrade page.
 * A forced update's prompt has no "Later" and cannot be cancelled; below 30 % battery it says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FirmwarePromptOnConnectTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private val devices = DeviceBackend()
    private var started = false

    private fun connectWithRelease(force: Boolean, mac: String, battery: Int = 80): FirmwareDialog {
        devices.releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), force, true, false, "Better battery\nFaster sync")
        if (!started) DeviceTestEnv.startBackend(AccountEndpoints(), devices).also { started = true }
        val ring = StandInRing(mac, "JYSR08-" + mac.takeLast(2), battery = battery, firmwareVersion = 100)
        DeviceTestEnv.standIn(ring)

        // the main screen is in front when the ring comes up
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(true, DeviceTestEnv.connect(ring, stepMs = 50) { true }.linked)
        pumpUntil(15_000, stepMs = 50) { (ShadowDialog.getLatestDialog() as? FirmwareDialog)?.state?.device == mac }
        val dialog = ShadowDialog.getLatestDialog() as? FirmwareDialog
        assertEquals("firmware prompt shown after connect", mac, dialog?.state?.device)
        assertTrue(dialog!!.isShowing)
        assertEquals("V101", dialog.state.latestVersion)
        return dialog
    }

    @Test
    fun updatePromptAfterConnect() {
        val dialog = connectWithRelease(false, "C0:11:22:33:48:01")
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.contains("Later") && shown.any { it.contains("Faster sync") })
        val update = dialog.window!!.decorView
        fun find(v: View, label: String): Button? = when {
            v is Button && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), label) }
            else -> null
        }
        find(update, "Update now")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FirmwareUpgradeActivity::class.java.name, next.component!!.className)
        assertEquals("C0:11:22:33:48:01", next.getStringExtra("firmware_upgrade_mac"))

        // a forced release at 20 %: no "Later", the low-battery hint, back and outside taps do not close it
        val forced = connectWithRelease(true, "C0:11:22:33:48:02", battery = 20)
        val forcedTexts = texts(forced.window!!.decorView)
        assertFalse(forcedTexts.toString(), forcedTexts.contains("Later"))
        assertTrue(forcedTexts.toString(), forcedTexts.contains("Battery too low to update (30% needed)"))
        assertFalse(shadowOf(forced).isCancelable)
    }
}
