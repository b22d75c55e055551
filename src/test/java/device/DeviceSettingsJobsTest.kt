package device

import app.ble.connect.DeviceConnectController
import app.ring.MacCapabilitiesCache
import ble.WklSettings
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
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
import org.robolectric.annotation.Config
import standin.ring.StandInRing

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
        DeviceTestEnv.tearDown()
        MacCapabilitiesCache.cache.clear()
        WklSettings.clearBindingBit = -1
    }

    private fun openSettings(ring: StandInRing): DeviceSettingsActivity {
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        assertEquals(true, DeviceTestEnv.connect(ring).linked)
        // the route the me tab takes
        val screen = DeviceTestEnv.openSettings(ring.mac)
        assertEquals(DeviceSettingsActivity::class.java.name, screen.intent.component!!.className)
        return screen
    }

    @Test
    fun batteryShownAndRefreshed() {
        val ring = StandInRing("C0:11:22:33:45:01", "JYSR08-01", battery = 64)
        val screen = openSettings(ring)
        assertTrue(screen.getState()!!.connected)
        pumpUntil(9_000) { screen.getState()!!.battery == 64 }
        assertEquals(64, screen.getState()!!.battery)
        val texts = DeviceTestEnv.composeTexts(screen)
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
        // the recorder ring's capabilities (it can clear its binding) are read from it on connect
        pumpUntil(10_000) { MacCapabilitiesCache.getCapabilities(ring.mac) != null }
        screen.callbacksState.value.unbind.invoke()
        pumpUntil(10_000) { screen.isFinishing }
        assertTrue(ring.appBindingCleared)
        assertTrue(ring.cmds().contains(0x43))
        assertEquals("", app.getSharedPreferences("ble_prefs", 0).getString("dev_macs", null))
        assertTrue(screen.isFinishing)
    }
}
