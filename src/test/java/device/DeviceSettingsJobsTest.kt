package device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.ring.MacCapabilitiesCache
import ble.Capabilities
import ble.WklDeviceProtocol
import ble.WklSettings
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
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * Device settings `/device/settings` (the me tab's and MainActivity's route) against the stand-in ring: the screen shows the
 * ring's battery; refresh asks the ring again; find device sends 0x0004 five times; disconnect drops the link; unbind sends
 * 0x0043 (recorder ring with the clear-binding capability), forgets the ring and closes the screen.
 * Each job calls the action the settings UI binds (DeviceSettingsCallbacks), as a tap on its row does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class DeviceSettingsJobsTest {
    @After
    fun tearDown() {
        StandInRing.byMac.clear()
        MacCapabilitiesCache.cache.clear()
        WklSettings.clearBindingBit = -1
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openSettings(ring: StandInRing): DeviceSettingsActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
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
        pumpUntil(15_000) { linked != null && device.getStatus().battery >= 0 }
        assertEquals(true, linked)

        // the route the me tab takes
        LRouter.build("/device/settings").withString("device_mac", ring.mac).navigation()
        val next: Intent = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(DeviceSettingsActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(DeviceSettingsActivity::class.java, next).setup().get()
        pumpUntil(2_000) { screen.getState() != null }
        return screen
    }

    /** The texts the Compose screen shows (its semantics tree). */
    private fun shownTexts(activity: android.app.Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.node.RootForTest) {
                fun node(n: androidx.compose.ui.semantics.SemanticsNode) {
                    val key = androidx.compose.ui.semantics.SemanticsProperties.Text
                    if (n.config.contains(key)) n.config[key].forEach { out.add(it.text) }
                    n.children.forEach { node(it) }
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun batteryShownAndRefreshed() {
        val ring = StandInRing("C0:11:22:33:45:01", "JYSR08-01", battery = 64)
        val screen = openSettings(ring)
        assertTrue(screen.getState()!!.connected)
        assertEquals(64, screen.getState()!!.battery)
        val texts = shownTexts(screen)
        assertTrue(texts.toString(), texts.contains("64%") && texts.contains("Find my ring") && texts.contains("Disconnect"))
        ring.battery = 52
        screen.callbacksState.value.refreshBattery.invoke()
        pumpUntil(9_000) { screen.getState()!!.battery == 52 }
        assertEquals(52, screen.getState()!!.battery)
    }

    @Test
    fun findDeviceReachesRing() {
        val ring = StandInRing("C0:11:22:33:45:02", "JYSR08-02")
        val screen = openSettings(ring)
        screen.callbacksState.value.findDevice.invoke()
        pumpUntil(8_000) { ring.findCount >= 5 }
        assertEquals(5, ring.findCount)
    }

    @Test
    fun disconnectDropsLink() {
        val ring = StandInRing("C0:11:22:33:45:03", "JYSR08-03")
        val screen = openSettings(ring)
        screen.callbacksState.value.disconnect.invoke()
        pumpUntil(5_000) { !DeviceConnectController.isConnected(ring.mac) && screen.getState()?.connected == false }
        assertFalse(DeviceConnectController.isConnected(ring.mac))
        assertFalse(screen.getState()!!.connected)
    }

    @Test
    fun unbindClearsRingAndForgetsIt() {
        val ring = StandInRing("C0:11:22:33:45:04", "JYSR08-04")
        val screen = openSettings(ring)
        WklSettings.clearBindingBit = 0
        MacCapabilitiesCache.putCapabilities(ring.mac, Capabilities(byteArrayOf(0x01)))
        screen.callbacksState.value.unbind.invoke()
        pumpUntil(10_000) { screen.isFinishing }
        assertTrue(ring.appBindingCleared)
        assertTrue(ring.cmds().contains(0x43))
        val app = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("", app.getSharedPreferences("ble_prefs", 0).getString("dev_macs", null))
        assertTrue(screen.isFinishing)
    }
}
