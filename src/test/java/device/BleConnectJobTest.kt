package device

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ble.connect.BleDevice
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.DeviceConfig
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceStatus
import ble.WklDeviceProtocol
import com.aleyn.router.LRouter
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Observable
import app.ble.connect.DeviceConnectManager
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import standin.ring.StandInRxBleClient
import com.oblanex.ai.ble.ui.BleConnectActivity
import com.oblanex.ai.ble.ui.DeviceListActivity
import com.oblanex.app.OblaNexApplication
import device.DeviceTestEnv.app
import device.DeviceTestEnv.pumpUntil
import standin.device.DeviceBackend
import backend.AccountEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ring.StandInRing

/**
 * From the program's start (OblaNexApplication, its route table): the route a guest login takes, `/ble/connect`; the scan finds the stand-in ring, matches it to
 * the backend's model catalogue, connects it on "Connect"; the ring's battery then shows on `/device/list`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class BleConnectJobTest {
    @After
    fun tearDown() = DeviceTestEnv.tearDown()

    @Test
    fun guestLoginScanMatchConnectShowsBattery() {
        // the stand-in backend (accounts, device endpoints) as the start command runs it
        val catalogue = DeviceBackend()
        DeviceTestEnv.startBackend(AccountEndpoints(), catalogue)
        catalogue.models.add(DeviceTestEnv.JYSR08_MODEL)
        // The ring, handed in where the app creates its RxBleClient.
        val ring = StandInRing("C0:11:22:33:44:77", "JYSR08-77", battery = 71)
        DeviceTestEnv.standIn(ring, initialize = false)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")

        // the route a guest login takes (LoginFlow.onLoginSuccess: LRouter.build("/ble/connect"))
        LRouter.build("/ble/connect").navigation()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BleConnectActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(BleConnectActivity::class.java, next).setup().get()

        // scan -> the catalogue arrives, the ring is matched to model JYSR08 and offered
        pumpUntil(20_000) { screen.stage == BleConnectActivity.Stage.FOUND }
        assertEquals("JYSR08", BleDeviceMatcher.defaultConfig.devices.single().name())
        assertEquals(BleConnectActivity.Stage.FOUND, screen.stage)
        assertEquals(ring.mac, screen.foundDevice!!.mac)
        assertEquals("JYSR08", screen.binding.deviceNameText.text.toString())

        // "Connect" -> connected, battery read from the ring
        screen.binding.actionButton.performClick()
        pumpUntil(20_000) { screen.stage == BleConnectActivity.Stage.CONNECTED && screen.foundDevice!!.getStatus().battery >= 0 }
        assertEquals(BleConnectActivity.Stage.CONNECTED, screen.stage)
        assertEquals(app.getString(com.oblanex.app.R.string.ble_connect_connected_title), screen.binding.titleText.text.toString())
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertEquals(71, screen.foundDevice!!.getStatus().battery)
        screen.binding.actionButton.performClick()
        assertTrue(screen.isFinishing)

        // the paired ring and its battery on /device/list
        LRouter.build("/device/list").navigation()
        val list = Robolectric.buildActivity(DeviceListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pumpUntil(2_000) { false }
        val root = list.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val row = ((root.getChildAt(1) as ScrollView).getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        val status = ((row.getChildAt(0) as LinearLayout).getChildAt(1) as TextView).text.toString()
        assertEquals("Connected · Battery 71%", status)
        assertEquals(View.VISIBLE, row.visibility)
    }

    /**
     * A link attempt from the connect screen that times out is reported ("reconnection": the screen's failure report runs on
     * the main thread) and tried again 2 s later (ReconnectErrorHandler); the retry connects and the screen says so.
     */
    @Test
    fun connectTimeoutIsRetried() {
        val catalogue = DeviceBackend()
        DeviceTestEnv.startBackend(AccountEndpoints(), catalogue)
        catalogue.models.add(DeviceTestEnv.JYSR08_MODEL)
        val ring = StandInRing("C0:11:22:33:44:7A", "JYSR08-7A")
        DeviceTestEnv.standIn(ring, initialize = false)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val inner = StandInRxBleClient(listOf(ring))
        var timeouts = 1
        val client = object : RxBleClient() {
            override fun getBleDevice(macAddress: String): RxBleDevice = inner.getBleDevice(macAddress).let { d ->
                object : RxBleDevice by d {
                    override fun establishConnection(autoConnect: Boolean): Observable<RxBleConnection> =
                        Observable.defer { if (timeouts-- > 0) Observable.error(TimeoutException()) else d.establishConnection(autoConnect) }
                }
            }
            override fun getBondedDevices() = inner.bondedDevices
            override fun getConnectedPeripherals() = inner.connectedPeripherals
            override fun scanBleDevices(vararg filterServiceUUIDs: UUID?) = inner.scanBleDevices(*filterServiceUUIDs)
            override fun scanBleDevices(scanSettings: ScanSettings, vararg scanFilters: ScanFilter) = inner.scanBleDevices(scanSettings, *scanFilters)
            override fun getBackgroundScanner() = inner.backgroundScanner
            override fun observeStateChanges() = inner.observeStateChanges()
            override fun getState() = inner.state
            override fun isScanRuntimePermissionGranted() = true
            override fun isConnectRuntimePermissionGranted() = true
            override fun getRecommendedScanRuntimePermissions() = inner.recommendedScanRuntimePermissions
            override fun getRecommendedConnectRuntimePermissions() = inner.recommendedConnectRuntimePermissions
        }
        DeviceConnectManager.clientFactory = { _ -> client }
        DeviceConnectManager.rxBleClient = client
        LRouter.build("/ble/connect").navigation()
        val screen = Robolectric.buildActivity(BleConnectActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        pumpUntil(20_000) { screen.stage == BleConnectActivity.Stage.FOUND }
        screen.binding.actionButton.performClick()
        pumpUntil(20_000) { screen.stage == BleConnectActivity.Stage.CONNECTED }
        assertTrue(DeviceConnectController.isConnected(ring.mac))
        assertEquals(BleConnectActivity.Stage.CONNECTED, screen.stage)
    }

    /** A link attempt that fails with an error other than a timeout (no such ring) is reported to the caller once. */
    @Test
    fun connectFailureIsReportedOnce() {
        val ring = StandInRing("C0:11:22:33:44:7B", "JYSR08-7B")
        DeviceTestEnv.standIn(ring, initialize = false)
        DeviceConnectManager.rxBleClient = StandInRxBleClient(emptyList())
        val device = BleDevice(DeviceStatus(ring.mac, -50), WklDeviceProtocol(null), DeviceConfig("JYSR08", null, "wkl", null, emptyList()))
        val results = CopyOnWriteArrayList<Boolean>()
        DeviceConnectController.connect(device, false) { results.add(it) }
        pumpUntil(10_000) { results.isNotEmpty() }
        pumpUntil(1_000) { false }
        assertEquals(listOf(false), results)
    }
}
