package device

import android.content.Intent
import android.os.Looper
import android.view.View
import app.firmware.FirmwareCache
import app.listeners.ProfileHomeFragment
import backend.AccountEndpoints
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import com.oblanex.ai.main.ui.MainActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceBackend
import standin.ring.StandInRing

/**
 * The me tab: once the firmware check has found a newer release for the connected ring, the me tab's device
 * card shows its update badge; tapping the card opens /device/settings for that ring.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MeTabFirmwareBadgeTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Test
    fun updateBadgeShownAfterCheckAndCardOpensSettings() {
        val releases = DeviceBackend().apply {
            releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), true, false, false, "fixes")
        }
        DeviceTestEnv.startBackend(AccountEndpoints(), releases)
        val ring = StandInRing("C0:11:22:33:47:01", "JYSR08-71", battery = 77, firmwareVersion = 100)
        DeviceTestEnv.standIn(ring)
        val (device, linked) = DeviceTestEnv.connect(ring)
        assertEquals(true, linked)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.tabs.getTabAt(3)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val me = main.get().supportFragmentManager.findFragmentByTag("f3") as ProfileHomeFragment

        val check = GlobalScope.async(Dispatchers.IO) { FirmwareCache.checkFirmware(app, device) }
        pumpUntil(15_000) { check.isCompleted }
        assertTrue(check.getCompleted()!!.hasUpgradeUrl())
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, me.requireView().findViewById<View>(R.id.mx_dev_update).visibility)

        me.requireView().findViewById<View>(R.id.mx_dev_row).performClick()
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(DeviceSettingsActivity::class.java.name, next.component!!.className)
        assertEquals(ring.mac, next.getStringExtra("device_mac"))
    }
}
