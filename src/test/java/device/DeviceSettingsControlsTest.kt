package device

import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ble.connect.SystemBondManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.ring.StandInRing

/**
 * The settings rows not covered by DeviceSettingsJobsTest: light levels and wear hand reach the ring
 * (and are kept in device_hw_settings), the remote camera flags the ring and opens the camera, the HID bond row starts a
 * system bond that the bonded broadcast completes, "Open camera" bonds first while the ring is not HID-bonded, the
 * short-video switch writes its value as a framed command, "Bluetooth settings" opens them.
 * Each calls the action the settings UI binds (DeviceSettingsCallbacks), as a tap on its row does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class DeviceSettingsControlsTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    private fun openSettings(ring: StandInRing): DeviceSettingsActivity {
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        assertEquals(true, DeviceTestEnv.connect(ring).linked)
        return DeviceTestEnv.openSettings(ring.mac)
    }

    @Test
    fun lightLevelsAndWearHandReachRing() {
        val ring = StandInRing("C0:11:22:33:46:01", "JYSR08-61", battery = 70)
        val screen = openSettings(ring)
        screen.changeLight(1, 70, true)
        pumpUntil(3_000) { ring.levels[1] == 70 }
        assertEquals(70, ring.levels[1])
        assertEquals(70, screen.getState()!!.dayLight)
        assertEquals(70, app.getSharedPreferences("device_hw_settings", 0).getInt("light_${ring.mac}_1", -1))

        screen.changeWearHand(1)
        pumpUntil(3_000) { ring.toggle == 1 }
        assertEquals(1, ring.toggle)
        assertEquals(1, app.getSharedPreferences("device_hw_settings", 0).getInt("hand_${ring.mac}", -1))
    }

    @Test
    fun savedSettingsSentAgainOnConnect() {
        val ring = StandInRing("C0:11:22:33:46:05", "JYSR08-65", battery = 70)
        app.getSharedPreferences("device_hw_settings", 0).edit().putInt("light_${ring.mac}_0", 40)
            .putInt("light_${ring.mac}_1", 60).putInt("hand_${ring.mac}", 1).commit()
        openSettings(ring)
        pumpUntil(5_000) { ring.toggle == 1 }
        assertEquals(listOf(40, 60, 1), listOf(ring.levels[0], ring.levels[1], ring.toggle))
    }

    @Test
    fun remoteCameraFlagsRingAndOpensCamera() {
        val ring = StandInRing("C0:11:22:33:46:02", "JYSR08-62", battery = 70)
        val screen = openSettings(ring)
        // a camera app that takes the still-image intent
        val camera = ComponentName("com.example.camera", "com.example.camera.Still")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        screen.openRemoteCamera()
        pumpUntil(3_000) { ring.flag }
        assertTrue("the ring's shutter is armed", ring.flag)
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun hidBondRowStartsSystemBond() {
        val ring = StandInRing("C0:11:22:33:46:03", "JYSR08-63", battery = 70).apply { recorderOn = true }
        val screen = openSettings(ring)
        // the ring answers the recorder status read with its recorder on: the remote-control rows are live
        pumpUntil(10_000) { screen.getState()!!.showsRemoteControl }
        assertTrue(screen.getState()!!.showsRemoteControl)
        assertTrue(DeviceTestEnv.composeTexts(screen).contains(app.getString(com.oblanex.app.R.string.ble_settings_remote_control)))
        val dev: BluetoothDevice = DeviceTestEnv.adapter.getRemoteDevice(ring.mac)
        shadowOf(dev).setCreatedBond(true)
        screen.startHidBond()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ring.mac, SystemBondManager.activeSession?.macAddress)
        shadowOf(dev).setBondState(BluetoothDevice.BOND_BONDED)
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, dev).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        pumpUntil(2_000) { screen.getState()!!.hidBonded }
        assertEquals(null, SystemBondManager.activeSession)
        assertTrue("the row now shows the ring bonded", screen.getState()!!.hidBonded)
    }

    @Test
    fun openCameraRowBondsFirstWhenNotHidBonded() {
        val ring = StandInRing("C0:11:22:33:46:07", "JYSR08-67", battery = 70).apply { recorderOn = true }
        val screen = openSettings(ring)
        pumpUntil(10_000) { screen.getState()!!.showsRemoteControl }
        assertFalse("not HID-bonded", screen.getState()!!.hidBonded)
        val camera = ComponentName("com.example.camera", "com.example.camera.Still")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(DeviceTestEnv.adapter.getRemoteDevice(ring.mac)).setCreatedBond(true)
        // the row's ConnectionStateAction: connected but not bonded starts the HID bond, no camera
        assertTrue(DeviceTestEnv.tap(screen, app.getString(com.oblanex.app.R.string.ble_settings_remote_camera_go)))
        assertEquals(listOf(ring.mac, null), listOf(SystemBondManager.activeSession?.macAddress, shadowOf(screen).nextStartedActivity))
    }

    @Test
    fun shortVideoSwitchAndBluetoothSettings() {
        val ring = StandInRing("C0:11:22:33:46:04", "JYSR08-64", battery = 70)
        val screen = openSettings(ring)
        screen.changeShortVideo(true)
        pumpUntil(3_000) { ring.recorderOn }
        assertTrue("the ring takes the switch's value as its framed command", ring.recorderOn)

        screen.openBluetoothSettings()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun firmwarePromptUpgradeWaitsForBattery() {
        val ring = StandInRing("C0:11:22:33:46:06", "JYSR08-66", battery = 20)
        val screen = openSettings(ring)
        // null: no "Update now" in the prompt; else whether it can be tapped
        fun upgradeEnabled(): Boolean? {
            var enabled: Boolean? = null
            fun node(n: SemanticsNode) {
                if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Update now" }) enabled = !n.config.contains(SemanticsProperties.Disabled)
                n.children.forEach { node(it) }
            }
            fun walk(v: View) {
                if (v is RootForTest) node(v.semanticsOwner.rootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
            return enabled
        }
        screen.showFirmwarePrompt()
        pumpUntil(2_000) { upgradeEnabled() != null }
        assertEquals("20 %, not charging", false, upgradeEnabled())
        // the ring is charged; the prompt asks it again within 8 s
        ring.battery = 40
        pumpUntil(15_000) { upgradeEnabled() == true }
        assertEquals(true, upgradeEnabled())
    }
}
