// Shared setup of the device job tests: the stand-in backend (standin.Backend + DeviceBackend/AccountEndpoints)
// that the app reaches through its environment setting (environment_prefs server_host), the stand-in ring handed in where the
// app makes its RxBleClient, a ring remembered as paired, the connect through DeviceConnectController, the settings route,
// main-looper pumping, and the texts a Compose screen shows.
package device

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.DeviceStatus
import ble.WklDeviceProtocol
import com.aleyn.router.LRouter
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import com.oblanex.ai.main.ui.MainActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.Backend
import standin.ring.StandInRing
import standin.ring.StandInRxBleClient
import java.time.Duration

object DeviceTestEnv {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val adapter: BluetoothAdapter get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** The JYSR08 entry of the backend's ble-model catalogue (the scan matches a ring only against the catalogue). */
    const val JYSR08_MODEL = "{\"bleName\":\"JYSR08\",\"id\":8,\"modelName\":\"Ring 08\",\"protocol\":\"wkl\"}"

    private var backend: Backend? = null

    /** For @After: shuts the backend of [startBackend] down and forgets the stand-in rings. */
    fun tearDown() {
        backend?.shutdown()
        backend = null
        StandInRing.byMac.clear()
    }

    /** Runs the main looper ([stepMs] of its clock per turn; 0 = only what is due now) until [done] holds or [maxMs] of real time passed. */
    fun pumpUntil(maxMs: Long, stepMs: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done() && System.currentTimeMillis() < end) {
            if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)) else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts a stand-in backend serving [handlers] (in this order; AccountEndpoints answers 404 for config codes it lacks). */
    fun startBackend(vararg handlers: Backend.Handler): Backend {
        val started = Backend()
        handlers.forEach { started.add(it) }
        backend = started
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", started.start()).commit()
        return started
    }

    /** Remembers [ring] as paired earlier (ble_prefs, as pairing leaves it). */
    fun rememberPaired(ring: StandInRing) {
        app.getSharedPreferences("ble_prefs", 0).edit()
            .putString("dev_macs", ring.mac).putString("name_${ring.mac}", "JYSR08").putString("ble_${ring.mac}", ring.name).commit()
    }

    /**
     * Hands [ring] in where the app makes its RxBleClient (StandInRing.install sets the blanked protocol values) and, when
     * [initialize], starts the BLE stack. The stack is process-wide: a client made for an earlier test's ring stays, so this
     * ring's is handed in too. RxAndroid caches its main-thread scheduler process-wide: bound to this test's main looper.
     */
    fun standIn(ring: StandInRing, initialize: Boolean = true, bluetoothOn: Boolean = true) {
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        StandInRing.install()
        DeviceConnectManager.clientFactory = { _ -> StandInRxBleClient(listOf(ring)) }
        if (initialize) DeviceConnectController.initialize(app)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(listOf(ring))
        if (bluetoothOn) shadowOf(adapter).setEnabled(true)
    }

    data class Connected(val device: BleDevice, val linked: Boolean?)

    /**
     * Connects [ring] (a JYSR08) through DeviceConnectController; pumps until the link answered and [until] holds (by
     * default: its battery was read). Returns the device and the link's answer (null: none within 15 s).
     */
    fun connect(ring: StandInRing, stepMs: Long = 20, until: (BleDevice) -> Boolean = { it.getStatus().battery >= 0 }): Connected {
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        var linked: Boolean? = null
        DeviceConnectController.connect(device, false) { linked = it }
        pumpUntil(15_000, stepMs) { linked != null && until(device) }
        return Connected(device, linked)
    }

    /** Opens /device/settings for [mac] by its route (the me tab's) and waits for the screen's first state. */
    fun openSettings(mac: String): DeviceSettingsActivity {
        LRouter.build("/device/settings").withString("device_mac", mac).navigation()
        val screen = Robolectric.buildActivity(DeviceSettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pumpUntil(2_000) { screen.getState() != null }
        return screen
    }

    /** Starts MainActivity and selects its memo tab (which installs the ring sink). */
    fun openMemoTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The texts a Compose screen shows (its semantics tree), after 200 ms of frames. */
    fun composeTexts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            if (n.config.contains(SemanticsProperties.Text)) n.config[SemanticsProperties.Text].forEach { out.add(it.text) }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Taps the Compose row showing [text] (runs its click action, as a tap does); false when no clickable row shows it. */
    fun tap(activity: Activity, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        var hit: SemanticsNode? = null
        fun node(n: SemanticsNode) {
            if (hit == null && n.config.contains(SemanticsActions.OnClick) &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) hit = n
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v is RootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        val click = hit?.config?.get(SemanticsActions.OnClick)?.action ?: return false
        click()
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }
}
