/*
 * Holds the state for rings parked while the app is in the background and brings them back one by
 * one when it returns to the foreground. onForeground starts resumeParkedRings on the shared
 * scope, and that loop drains parkedMacs in insertion order. For each ring it checks the
 * paired-device store, the Bluetooth adapter and the scan and connect permissions, then calls
 * reconnectWithTimeout, which runs scanForMac and then tryDirectConnect. Rings that still fail are
 * passed to AutoReconnect. setBusyReasons and disconnectIdleLinks cover the delayed disconnect
 * after three minutes in the background.
 */
package app.ble.connect

import android.bluetooth.BluetoothManager
import android.content.Context
import android.util.Log
import app.ui2.PairedDeviceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * 后台时停放的戒指，回前台时逐枚接回；接不回的交给自动重连退避。
 */
object BleBackgroundReconnector {

    var started = false

    /** Set by the Application once the background observer is registered. */
    @JvmField
    var registered = false

    lateinit var appContext: Context

    var backgroundJob: Job? = null

    private var resumeJob: Job? = null

    var checkJob: Job? = null

    var ready = false

    /**
     * Children run on Dispatchers.Main.immediate, so a launch made from the main thread starts at
     * once without waiting for a re-dispatch.
     */
    @JvmField
    val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    /** The 3-minute timer armed when the app goes to the background ([BackgroundDisconnectCoroutine]). */
    @JvmField
    var backgroundTimer: Job? = null

    /** The 15 s sweep started once the 3 minutes are over ([disconnectIdleLinks]). */
    @JvmField
    var idleTimer: Job? = null

    @JvmField
    var timeoutJob: Job? = null

    /** The job that reattaches the parked rings on return to the foreground. */
    @JvmField
    var reconnectJob: Job? = null

    @JvmField
    var inBackground = false

    /** The sweep's name for [inBackground]. */
    var backgrounded: Boolean
        get() = inBackground
        set(value) { inBackground = value }

    @JvmField
    val pendingReconnects = LinkedHashSet<String>()

    @JvmField
    val reconnectRecords = HashMap<String, Long>()

    @JvmField
    val reconnectAttempts = HashMap<String, Int>()

    /** Upper-case MAC → elapsedRealtime of the link coming up (a link younger than 10 s counts as busy). */
    @JvmField
    val timestampsByAddress = ConcurrentHashMap<String, Long>()

    /// 停放中、还没接回去的戒指 MAC。
    @JvmField
    val parkedMacs = LinkedHashSet<String>()

    val retryAt = HashMap<String, Long>()

    /// mac → 这枚戒指推迟断开时见过的不同原因（见 [setBusyReasons]）。
    private val failureReasons = HashMap<String, MutableSet<DeviceBusyState>>()

    /** 回前台：没有接回任务在跑时，起一个把停放的戒指逐枚接回。 */
    fun onForeground() {
        // Calls that come before ready is set are dropped, not queued, but parkedMacs keeps its
        // entries for a later call.
        if (ready) {
            val job = resumeJob
            // The isActive check stops two loops from draining the same set, while a job that has
            // finished or been cancelled is simply replaced.
            if (job == null || !job.isActive) {
                resumeJob = scope.launch { resumeParkedRings() }
            }
        }
    }

    /** 逐枚取出停放的戒指尝试接回，直到队列为空。 */
    suspend fun resumeParkedRings() {
        while (true) {
            // This reads the first element on each pass instead of iterating, because the set
            // changes inside the loop. Every branch removes the MAC, so the loop ends once the set
            // is empty, and MACs added while it runs are also handled.
            val mac = parkedMacs.firstOrNull() ?: return
            // The paired store is reloaded for every ring, so a ring unpaired in the meantime is
            // dropped. The MAC comparison ignores case.
            val pairedDevices = PairedDeviceStore.loadPairedDevices(appContext).filterIsInstance<PairedDeviceStore.PairedDevice>()
            if (pairedDevices.any { it.mac.equals(mac, ignoreCase = true) }) {
                val manager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
                val adapter = manager?.adapter
                // If any of the four checks fails, no scan happens and ok is false, so the ring
                // goes straight to the AutoReconnect branch.
                val ok = if (adapter != null && adapter.isEnabled &&
                    DeviceConnectManager.initialized &&
                    DeviceConnectManager.rxBleClient.isScanRuntimePermissionGranted() &&
                    DeviceConnectManager.rxBleClient.isConnectRuntimePermissionGranted()
                ) {
                    reconnectWithTimeout(mac)
                } else {
                    Log.w(
                        "BleBackground",
                        "回前台接不了 mac=$mac：蓝牙没开或缺扫描/连接权限，交给自动重连（蓝牙开回来时它会立刻重试）",
                    )
                    false
                }
                // The MAC is removed before the handoff whatever the result, so this loop tries
                // each ring only once.
                parkedMacs.remove(mac)
                if (ok) {
                    Log.i("BleBackground", "回前台已接回 mac=$mac")
                } else {
                    Log.w("BleBackground", "回前台没接回 mac=$mac，交给自动重连退避")
                    AutoReconnect.startAutoReconnect(mac)
                    AutoReconnect.scheduleReconnect(mac)
                }
            } else {
                parkedMacs.remove(mac)
                Log.i("BleBackground", "停放的戒指已不在配对档案里，不再接回 mac=$mac")
            }
        }
    }

    /** 记下戒指忙碌、推迟断开的原因；同一原因只记录并打印一次。 */
    fun setBusyReasons(mac: String, reasons: List<DeviceBusyState>) {
        // seen.add returns true only for a reason not stored before, so the filter keeps only new
        // ones. For example, if seen is {X} and reasons is [X, Y, Y], then added is [Y].
        val seen = failureReasons.getOrPut(mac) { HashSet() }
        val added = reasons.filter { seen.add(it) }
        for (reason in added) {
            Log.i("BleBackground", "后台满 3 分钟但戒指忙，推迟断开 mac=$mac 原因=${reason.label}，每 15s 复查")
        }
    }

    /** After 3 minutes in the background: the 15 s sweep that disconnects idle rings. */
    fun disconnectIdleLinks() {
        // The old sweep is cancelled before a new one is launched, so only one sweep job is
        // referenced at a time.
        idleTimer?.cancel()
        idleTimer = scope.launch { backgroundSweep() }
    }

    /** 在 35 秒内尝试接回指定戒指，超时按失败处理。 */
    suspend fun reconnectWithTimeout(mac: String): Boolean =
        withTimeoutOrNull(35000L) {
            val device = scanForMac(mac) ?: return@withTimeoutOrNull false
            tryDirectConnect(device)
        } ?: false
}
