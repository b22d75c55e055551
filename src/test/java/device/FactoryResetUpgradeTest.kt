package device

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareUpgradeState
import backend.AccountEndpoints
import ble.WklDeviceProtocol
import ble.settings.ui.ActivityHistoryModels
import com.aleyn.router.LRouter
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import com.oblanex.app.OblaNexApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Backend
import standin.device.DeviceBackend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

/**
 * Issue 11 job 2, the factory reset: a release that asks for it (needFactoryReset) makes the upgrade, after the ring's
 * reboot and reconnect, send 0x0027 [02] to the ring before it ends Done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FactoryResetUpgradeTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        StandInRing.byMac.clear()
    }

    private fun pumpUntil(maxMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun upgradeAskingForFactoryResetSendsIt() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val devices = DeviceBackend()
        // this release asks for a factory reset after the upgrade
        devices.releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), false, true, true, "fixes")
        devices.models.add("{\"bleName\":\"JYSR08\",\"id\":8,\"modelName\":\"Ring 08\",\"protocol\":\"wkl\"}")
        val backend = Backend().add(AccountEndpoints()).add(devices).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val ring = StandInRing("C0:11:22:33:45:11", "JYSR08-11", battery = 80)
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
        FirmwareUpgradeController.resetIfFinished()

        LRouter.build("/device/settings").withString("device_mac", ring.mac).navigation()
        val settings = Robolectric.buildActivity(DeviceSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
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
