/*
 * Manages the lifecycle of BLE ring connections. Connect requests are queued to
 * DeviceConnectManager. A successful connect registers the device in connections, persists it to
 * ble_prefs and starts its notifications. Links are torn down on user disconnect, on unpair, or
 * when the link drops unexpectedly. State lives in this singleton's concurrent maps and sets, and
 * observers watch MutableStateFlow counters such as generation to know when to re-read it.
 * initialize must run first: while appContext is null, connectPaired reports failure,
 * directConnect returns null and onLinkUp stops after registering the link.
 */
package app.ble.connect

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log
import app.ble.data.BleModelRepositories
import app.ble.data.DeviceCapabilityConfig
import app.ring.MacCapabilitiesCache
import ble.WklDeviceProtocol
import com.oblanex.ai.ble.ui.BleConnectActivity
import com.polidea.rxandroidble2.LogConstants
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.Dispatchers
import device.DeviceVariant
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

object DeviceConnectController {

    /**
     * Told about link up (onDeviceConnected) and link down (onDeviceStateChanged); when null, no
     * screen is told.
     */
    @JvmField
    var activity: BleConnectActivity? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null

    /**
     * Holds the running post-upgrade reconnect loop, so a later reconnectAfterUpgrade call cancels
     * the earlier one before starting its own.
     */
    private var reconnectJob: Job? = null

    /**
     * Only the change matters, not the number: bumpGeneration raises it after connect attempts,
     * link up/down and bond completion so observers re-read state.
     */
    val generation = MutableStateFlow(0L)
    /** Counts the ring's battery replies (the settings screen's refresh waits for the next one). */
    val voltageUpdates = MutableStateFlow(0L)

    val statusTick = MutableStateFlow(0L)

    /** Rings found by the running scan, in order of first sighting (the connect screen's list). */
    @JvmField
    val pending = ArrayList<BleDevice>()

    /**
     * Keyed by device.address exactly as the device reports it; filled by onLinkUp and emptied by
     * disconnect and onLinkDown, while connecting and lastFailedAt use upper-case keys.
     */
    @JvmField
    val connections = ConcurrentHashMap<String, BleDevice>()

    /**
     * Same map instance under a second name, so writes through either name are seen through both.
     */
    @JvmField
    val connectionsByMac = connections

    /** The MAC of the ring being connected from the connect screen or a paired reconnect. */
    val activeDevice = MutableStateFlow<String?>(null)

    /** MACs whose unbind is running. */
    val unbindingMacs: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Upper-case MACs with a connectPaired run in flight; a failed add makes a repeat call return
     * at once.
     */
    private val connecting: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Upper-case MAC to the elapsedRealtime of its last failed connectPaired, read by
     * isInReconnectCooldown.
     */
    private val lastFailedAt = ConcurrentHashMap<String, Long>()

    /**
     * Upper-case MACs of interactive connectPaired calls, dropped again when that attempt fails.
     */
    internal val interactiveMacs: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val latestState = MutableStateFlow<Any?>(null)

    val markedMacs: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * SupervisorJob keeps one failing child from cancelling the others; Main.immediate runs
     * launches made from the main thread right away up to their first suspension.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmStatic
    @JvmOverloads
    fun connect(device: BleDevice, interactive: Boolean = false, banner: ((Boolean) -> Unit)? = null) {
        DeviceConnectManager.stopScan()
        // Shared by the immediate start and the 3 s fallback below, so notifications are started
        // once per connect call.
        val notifyStarted = AtomicBoolean(false)
        lateinit var finishConnect: (Boolean) -> Unit
        // Runs for both outcomes: on success it registers the link and starts notifications, and
        // in every case it passes the result to banner, which connectPaired uses to resume its
        // waiting coroutine.
        finishConnect = { ok ->
            if (ok) {
                onLinkUp(device)
                startNotifications(notifyStarted, device)
                // fallback in case the first attempt happened too early
                scope.launch {
                    // If the first startNotifications already flipped the flag, this call does
                    // nothing.
                    delay(3000)
                    startNotifications(notifyStarted, device)
                    // then a forced or popup firmware update is offered (FirmwareRefreshOnConnected: nothing else starts it)
                    appContext?.let { ctx -> launch(Dispatchers.IO) { app.firmware.FirmwareRefreshOnConnected(ctx, device).refreshOnConnected() } }
                }
            }
            banner?.invoke(ok)
        }

        val mac = device.address
        // A MAC already pending or queued is dropped without calling banner, so a connectPaired
        // waiting on this call only ends through its 15 s timeout.
        if (DeviceConnectManager.pendingMacAddress == mac ||
            DeviceConnectManager.connectQueue.any { it.macAddress == mac }
        ) return
        // The failure path is wrapped in ConnectFailureHandler for this device and ends in
        // finishConnect(false).
        DeviceConnectManager.connectQueue.offer(
            DeviceConnectManager.ConnectRequest(mac, { finishConnect(true) }, ConnectFailureHandler(device) { finishConnect(false) }, interactive)
        )
        // Only the caller that flips queueRunning from false to true launches a drain coroutine on
        // IO.
        if (DeviceConnectManager.queueRunning.compareAndSet(false, true)) {
            DeviceConnectManager.scope.launch(Dispatchers.IO) { DeviceConnectManager.drainConnectQueue() }
        }
    }

    /** Runs at most once per connection, guarded by [started]. */
    private fun startNotifications(started: AtomicBoolean, device: BleDevice) {
        if (started.compareAndSet(false, true)) {
            // Attaches with empty callbacks before start, in that order.
            device.protocol?.attach(device, { _ -> }, { _ -> })
            device.protocol?.start(device)
        }
    }

    @JvmStatic
    fun disconnect(mac: String) {
        // Stops auto reconnect for this MAC before the link itself is torn down.
        AutoReconnect.stopAutoReconnect(mac)
        BleDeviceRegistry.disconnect(mac)
        BondCooldown.clearBondTime(mac)
        val appContext = appContext
        if (appContext != null) {
            // Looks up the MAC in the pipe-separated dev_macs list ignoring case and sets mdis_
            // under the stored spelling, the same key onLinkUp later removes; a MAC not in the
            // list gets no flag.
            val spName = "ble_prefs"
            val key = "dev_macs"
            val raw = appContext.getSharedPreferences(spName, 0).getString(key, "")
            val list = (raw ?: "").split("|").filter { it.isNotEmpty() }
            val pattern = list.find { it.equals(mac, ignoreCase = true) }
            if (pattern != null) {
                appContext.getSharedPreferences(spName, 0).edit()
                    .putBoolean("mdis_".plus(pattern), true).apply()
            }
        }
        // The protocol is released while the device is still in connections; the map entry is
        // removed last.
        connections[mac]?.let { dev -> dev.protocol?.let { p -> p.release(dev) } }
        DeviceConnectManager.disconnect(mac)
        connections.remove(mac)
    }

    @JvmStatic
    fun getConnections(): List<BleDevice> = connections.values.toList()

    @JvmStatic
    fun isConnected(mac: String): Boolean = connections.containsKey(mac)

    @JvmStatic
    fun getConnection(mac: String): BleDevice? = connections[mac]

    @JvmStatic
    fun bumpGeneration() { generation.value = generation.value + 1 }

    /**
     * Returns true at once when the system has no bond for this ring, even without disconnecting;
     * otherwise it disconnects and returns whether every bond was removed.
     */
    suspend fun unpair(context: Context, mac: String): Boolean {
        val macs = withContext(Dispatchers.IO) { findBondedMacsForRing(context, mac) }
        var frameSent = true
        val dev = getConnection(mac)
        if (dev != null) {
            val h = dev.protocol as? WklDeviceProtocol
            if (h != null) {
                val variant = DeviceCapabilityConfig.classifyTier(dev.model)
                val capabilities = MacCapabilitiesCache.getCapabilities(dev.address)
                // The unbind frame is sent only to a RECORDER-tier ring whose cached capabilities
                // allow clearing the binding; otherwise frameSent is false and the 300 ms wait is
                // skipped.
                if (variant == DeviceVariant.RECORDER && capabilities != null && capabilities.supportsClearBinding()) {
                    Log.i("memoRing", "解绑：发 0x0043 清戒指侧绑定 mac=${dev.address}")
                    h.sendRecorderFrame(dev, byteArrayOf(0xFE.toByte(), 0xFC.toByte(), 0x43, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x00))
                } else {
                    Log.i("memoRing", "解绑：闸门未开（变体/能力位），不发 0x0043 mac=${dev.address}")
                    frameSent = false
                }
            } else {
                frameSent = false
            }
        } else {
            frameSent = false
        }
        // give the ring a moment to handle the unbind frame
        if (frameSent) delay(300)
        if (macs.isEmpty()) return true
        // The link is closed before the system bonds are removed.
        disconnect(mac)
        return withContext(Dispatchers.IO) { unbondDevicesReflective(context, macs) }
    }

    /** 连成功返 true，失败或超时返 false；未初始化、找不到设备或系统未配对返 null。 */
    suspend fun directConnect(address: String): Boolean? {
        val appContext = appContext ?: return null
        val device = BleDeviceRegistry.findDevice(appContext, address) ?: return null
        // 再核实一次系统确实已配对
        if (!BleDeviceRegistry.isBonded(appContext, address)) return null

        Log.i("BleLog", "[DirectConnect] $address 没扫到但系统已 bond，改走直连（纯 BLE HID 戒指被 HOGP 占着 ACL 时不广播，扫不到是常态）")
        // A null protocol or the 12 s timeout both give null, which fails the == true check and
        // counts as not connected.
        val connected = withTimeoutOrNull(12_000L) {
            device.protocol?.connectDirect(device)
        } == true
        if (!connected) {
            // A failed direct attempt also disposes the manager's entry for this address.
            DeviceConnectManager.disposeEntry(address)
        }
        return connected
    }

    @JvmStatic
    fun isConnecting(mac: String): Boolean =
        mac.uppercase() in connecting

    /** True while a failed connect of [mac] is less than 20 s old. */
    @JvmStatic
    fun isInReconnectCooldown(mac: String): Boolean {
        val m = mac.uppercase()
        val failedAt = lastFailedAt[m]
        if (failedAt != null) {
            // Example: failed at 100000 ms, checked at 115000 ms gives 15000 < 20000, so true;
            // checked at 125000 ms, the entry is removed and false is returned.
            if (SystemClock.elapsedRealtime() - failedAt < 20000L) return true
            lastFailedAt.remove(m)
        }
        return false
    }

    @JvmStatic
    fun connectPaired(mac: String, onResult: (Boolean) -> Unit, interactive: Boolean) {
        val appContext = appContext
        if (appContext == null) {
            onResult(false)
            return
        }
        val m = mac.uppercase()
        // Looks up connections with the upper-cased MAC, while onLinkUp stores the key as
        // device.address.
        if (isConnected(m)) {
            onResult(true)
            return
        }
        if (!connecting.add(m)) return
        if (interactive) interactiveMacs.add(m)
        // A fresh attempt ends any earlier cooldown.
        lastFailedAt.remove(m)
        bumpGeneration()
        scope.launch {
            // Scanning gets at most 12 s, and the scan is stopped whatever the outcome.
            val device = withTimeoutOrNull(12_000L) { scanForMac(m) }
            DeviceConnectManager.stopScan()
            var ok: Boolean
            var direct = false
            if (device != null) {
                // Waits up to 15 s for connect to report through banner; a timeout counts as
                // failure.
                ok = withTimeoutOrNull(15_000L) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        connect(device, banner = { result -> if (cont.isActive) cont.resume(result) })
                    }
                } == true
            } else {
                // not found by scanning: try a direct connect to the bonded device
                val result = directConnect(m)
                // direct records that directConnect passed its context, device and bond checks,
                // whether or not the link came up.
                direct = result != null
                ok = result == true
            }
            connecting.remove(m)
            if (!ok) {
                interactiveMacs.remove(m)
                // Starts the 20 s cooldown that isInReconnectCooldown reports.
                lastFailedAt[m] = SystemClock.elapsedRealtime()
                Log.w("BleLog", "[Reconnect] $m 连接失败（扫到=${device != null} 直连=$direct）")
            }
            bumpGeneration()
            onResult(ok)
            if (!ok) {
                // refresh observers once the reconnect cooldown is over
                launch {
                    // Matches the 20 s cooldown, so observers see it end without any other state
                    // change.
                    delay(20_000L)
                    bumpGeneration()
                }
                val bonded = BleDeviceRegistry.isBonded(appContext, m)
                val known = BleDeviceRegistry.findDevice(appContext, m) != null
                // The bonded retry runs only for a ring the system has bonded and the registry can
                // find, and it retries by direct connect.
                if (bonded && known) {
                    startBondedRetry(m) { directConnect(it) == true }
                }
            }
        }
    }

    @JvmStatic
    fun reconnectAfterUpgrade(mac: String, rebootSent: Boolean) {
        if (appContext == null) return
        val m = mac.uppercase()
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            if (rebootSent) delay(8000)
            for (attempt in 0..2) {
                val backoff = 12000L
                val device = withTimeoutOrNull(backoff) { scanForMac(m) }
                DeviceConnectManager.stopScan()
                if (device != null) {
                    Log.i("BleLog", "[FwUpgrade] 升级后扫到 $m，重新连接")
                    connect(device, false, null)
                    return@launch
                }
                Log.w("BleLog", "[FwUpgrade] 升级后重连第 ${attempt + 1} 轮未扫到 $m")
            }
            Log.w("BleLog", "[FwUpgrade] 升级后重连放弃 $m，可在设备列表手动连接")
        }
    }

    @JvmStatic
    fun initialize(context: Context) {
        val appContext = context.applicationContext
        this.appContext = appContext
        if (!DeviceConnectManager.initialized) {
            // Installed before the client is built, so RxJava errors with no subscriber go to the
            // logger.
            RxJavaPlugins.setErrorHandler(UndeliverableErrorConsumer(UndeliverableErrorLogger()))
            // clientFactory, when set, replaces the default RxBleClient.
            DeviceConnectManager.rxBleClient = DeviceConnectManager.clientFactory?.invoke(appContext) ?: RxBleClient.create(appContext.applicationContext)
            RxBleClient.updateLogOptions(LogOptions.Builder().setLogLevel(LogConstants.NONE).build())
            DeviceConnectManager.initialized = true
        }
        // Model configs are fetched in the background only while the matcher's device list is
        // empty.
        if (BleDeviceMatcher.defaultConfig.devices.isEmpty()) {
            val configRepo = BleModelRepositories.create(appContext)
            BleModelRepositories.scope.launch { configRepo.fetchAllConfigs() }
        }
        if (!AutoReconnect.ready) {
            AutoReconnect.appContext = appContext.applicationContext
            AutoReconnect.ready = true
            // Registers AutoReconnect for Bluetooth adapter on/off broadcasts once.
            BroadcastRegistry.register(
                AutoReconnect.appContext!!,
                AutoReconnect.stateReceiver,
                IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            )
        }
    }

    @JvmStatic
    fun init(context: Context) = initialize(context)

    /** A system bond finished: observers re-read the bond state. */
    @JvmStatic
    fun onBondFinished() = bumpGeneration()

    /**
     * The link of [device] is up: it counts as connected, is kept connected by [AutoReconnect],
     * is remembered in `ble_prefs` for later reconnects, is handed to cloud sync (its upper-case MAC on the sync
     * requests, CacheStore: restore and upload), and its link state is watched.
     */
    private fun onLinkUp(device: BleDevice) {
        val mac = device.address
        // The link is marked CONNECTED and put in connections before anything else, so later steps
        // and observers see it as connected.
        device.connection().state = RxBleConnection.RxBleConnectionState.CONNECTED
        connections[mac] = device
        // When the link came up: the background sweep leaves a link younger than 10 s alone (NEW_LINK).
        BleBackgroundReconnector.timestampsByAddress[mac.uppercase(Locale.ROOT)] = SystemClock.elapsedRealtime()
        AutoReconnect.startAutoReconnect(mac)
        BondCooldown.clearBondTime(mac)
        // Without appContext, the function returns here, so persistence, sync, link monitoring,
        // the activity callback and the generation bump are all skipped.
        val ctx = appContext ?: return
        val deviceName = device.info().name().ifEmpty { device.address() }
        val protocol = device.info().protocol()
        val prefs = ctx.getSharedPreferences("ble_prefs", 0)
        // dev_macs is a pipe-joined list; the MAC is added only if this exact spelling is absent.
        val macList = (prefs.getString("dev_macs", "") ?: "").split("|").filter { it.isNotEmpty() }.toMutableList()
        if (!macList.contains(mac)) macList.add(mac)
        prefs.edit().putString("dev_macs", macList.joinToString("|"))
            .putString("name_$mac", deviceName)
            .putInt("batt_$mac", device.connection().battery())
            .putLong("conn_$mac", System.currentTimeMillis())
            .putString("proto_$mac", protocol?.lowercase(Locale.ROOT) ?: "wkl")
            .putString("ble_$mac", device.bleName)
            .remove("mdis_$mac")
            .apply()
        app.cache.CacheStore.cache.tryEmit(mac.uppercase(Locale.ROOT))
        // Only a DISCONNECTED state leads to onLinkDown.
        DeviceConnectManager.monitorDeviceConnectionState(mac) { state ->
            if (state == RxBleConnection.RxBleConnectionState.DISCONNECTED) onLinkDown(mac)
        }
        activity?.onDeviceConnected(device, true)
        bumpGeneration()
    }

    /** The link of [mac] went down without the user asking: clean up and let AutoReconnect bring it back. */
    private fun onLinkDown(mac: String) {
        // Returns at once if the device is no longer in connections, for example after disconnect
        // removed it.
        val device = connections.remove(mac) ?: return
        device.connection().state = RxBleConnection.RxBleConnectionState.DISCONNECTED
        device.protocol?.onDisconnected(device)
        DeviceConnectManager.releaseDevice(mac)
        val key = mac.uppercase(Locale.ROOT)
        // The bond time is consumed here, so it affects only one drop. Example: bonded at 5000 ms,
        // dropped at 20000 ms gives 15000, inside 0 to 30000, so it is logged as a planned
        // handoff; either way, only the log line differs.
        val bondTime = BondCooldown.bondTimes.remove(key)
        if (bondTime != null) {
            val delta = BondCooldown.clock.invoke() - bondTime
            if (delta in 0 until 30000L) {
                Log.i("BleBond", "[PostBond] $key 计划内交接断连，等它自己回来（不是异常掉线）")
            } else {
                Log.i("BleBond", "[PostBond] $key 交接窗口已过期，按普通掉线处理")
            }
        }
        activity?.onDeviceStateChanged(device, false)
        bumpGeneration()
        // Both cases still go to AutoReconnect to bring the link back.
        AutoReconnect.onUnexpectedDisconnect(mac)
    }

    /** System-bonded devices that are this ring (its address, any case). */
    private fun findBondedMacsForRing(context: Context, mac: String): List<String> = runCatching {
        // Any exception, or a missing manager or adapter, gives an empty list.
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        manager?.adapter?.bondedDevices.orEmpty().map { it.address }.filter { it.equals(mac, ignoreCase = true) }
    }.getOrDefault(emptyList())

    /** Removes the system bonds (UnbindSystemPairingAction: each waits up to 2 s for BOND_NONE); true when all went. */
    private suspend fun unbondDevicesReflective(context: Context, macs: List<String>): Boolean =
        UnbindSystemPairingAction(context, macs)()
}
