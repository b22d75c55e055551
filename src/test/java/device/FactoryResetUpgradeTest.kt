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
 * The factory reset: a release that asks for it (needFactoryReset) makes the upgrade, after the ring's
 * reboot and reconnect, send 0x0027 [02] to the ring before it ends Done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FactoryResetUpgradeTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun upgradeAskingForFactoryResetSendsIt() {
        val devices = DeviceBackend()
        // this release asks for a factory reset after the upgrade
        devices.releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), false, true, true, "fixes")
        devices.models.add(DeviceTestEnv.JYSR08_MODEL)
        DeviceTestEnv.startBackend(AccountEndpoints(), devices)
        val ring = StandInRing("C0:11:22:33:45:11", "JYSR08-11", battery = 80)
        DeviceTestEnv.rememberPaired(ring)
        DeviceTestEnv.standIn(ring)
        DeviceTestEnv.connect(ring)
        FirmwareUpgradeController.resetIfFinished()

        val settings = DeviceTestEnv.openSettings(ring.mac)
        pumpUntil(10_000) { settings.getState()?.check == ActivityHistoryModels.Available }
        settings.callbacksState.value.openUpgradePage.invoke()
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pumpUntil(40_000) { FirmwareUpgradeController.stateFlow.value is FirmwareUpgradeState.DoneState }
        assertTrue(upgrade.upgradeUiState.value!!.upgrade is FirmwareUpgradeState.DoneState)
        assertEquals(101, ring.firmwareVersion)
        // 0x0027 [02] reached the ring after the reboot (the stand-in wipes its stored data on it)
        assertEquals(1, ring.factoryResets)
        assertTrue(ring.cmds().contains(0x27))
    }
}
