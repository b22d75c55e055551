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
 * Firmware upgrade from the settings screen (issue 11 job 2): `/device/settings` checks the ring's firmware against the
 * stand-in backend (update available), "upgrade" opens FirmwareUpgradeActivity, whose gates pass (Bluetooth on, connected,
 * URL cached, battery >= 30 %) and which runs download + SUOTA into the stand-in ring until Done (ring runs V101).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FirmwareUpgradeScreenTest {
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
    fun settingsOpensUpgradeThatCompletes() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val devices = DeviceBackend()
        devices.releases["JYSR08"] = DeviceBackend.Release(101, StandInRing.suotaImage(101), false, true, false, "fixes")
        val backend = Backend().add(AccountEndpoints()).add(devices).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()
        val ring = StandInRing("C0:11:22:33:45:10", "JYSR08-10", battery = 80)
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
        assertEquals(ActivityHistoryModels.Available, settings.getState()!!.check)
        assertEquals("V101", settings.getState()!!.latestVersion)

        settings.callbacksState.value.openUpgradePage.invoke()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(FirmwareUpgradeActivity::class.java.name, next.component!!.className)
        assertEquals(ring.mac, next.getStringExtra("firmware_upgrade_mac"))
        val upgrade = Robolectric.buildActivity(FirmwareUpgradeActivity::class.java, next).setup().get()
        pumpUntil(25_000) { FirmwareUpgradeController.stateFlow.value is FirmwareUpgradeState.DoneState }
        assertTrue(upgrade.upgradeUiState.value!!.upgrade is FirmwareUpgradeState.DoneState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val texts = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.node.RootForTest) {
                fun node(n: androidx.compose.ui.semantics.SemanticsNode) {
                    val key = androidx.compose.ui.semantics.SemanticsProperties.Text
                    if (n.config.contains(key)) n.config[key].forEach { texts.add(it.text) }
                    n.children.forEach { node(it) }
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(upgrade.window.decorView)
        // the screen shows the finished run and its close button
        assertTrue(texts.toString(), texts.contains("Update complete") && texts.contains("Done"))
        assertEquals(101, ring.firmwareVersion)
        assertEquals(1, ring.reboots)
    }
}
