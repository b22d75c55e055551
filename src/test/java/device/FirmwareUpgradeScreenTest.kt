package device

import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareUpgradeState
import backend.AccountEndpoints
import ble.settings.ui.ActivityHistoryModels
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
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
 * Firmware upgrade from the settings screen: `/device/settings` checks the ring's firmware against the
 * stand-in backend (update available), "upgrade" opens FirmwareUpgradeActivity, whose gates pass (Bluetooth on, connected,
 * URL cached, battery >= 30 %) and which runs download + SUOTA into the stand-in ring until Done (ring runs V101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FirmwareUpgradeScreenTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun settingsOpensUpgradeThatCompletes() {
        val devices = DeviceBackend()
        devices.releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), false, true, false, "fixes")
        DeviceTestEnv.startBackend(AccountEndpoints(), devices)
        val ring = StandInRing("C0:11:22:33:45:10", "JYSR08-10", battery = 80)
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        DeviceTestEnv.connect(ring)
        FirmwareUpgradeController.resetIfFinished()

        val settings = DeviceTestEnv.openSettings(ring.mac)
        pumpUntil(10_000) { settings.getState()?.check == ActivityHistoryModels.Available }
        assertEquals(ActivityHistoryModels.Available, settings.getState()!!.check)
        assertEquals("V101", settings.getState()!!.latestVersion)

        settings.callbacksState.value.openUpgradePage.invoke()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FirmwareUpgradeActivity::class.java.name, next.component!!.className)
        assertEquals(ring.mac, next.getStringExtra("firmware_upgrade_mac"))
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity::class.java, next).setup().get()
        pumpUntil(25_000) { FirmwareUpgradeController.stateFlow.value is FirmwareUpgradeState.DoneState }
        assertTrue(upgrade.upgradeUiState.value!!.upgrade is FirmwareUpgradeState.DoneState)
        val texts = DeviceTestEnv.composeTexts(upgrade)
        // the screen shows the finished run and its close button
        assertTrue(texts.toString(), texts.contains("Update complete") && texts.contains("Done"))
        assertEquals(101, ring.firmwareVersion)
        assertEquals(1, ring.reboots)
    }
}
