package app.ble.connect

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.os.SystemClock
import android.util.Log
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Android system bond (pairing) of a ring: one bond session at a time, fed by the
 * BOND_STATE_CHANGED receiver ([BondStateReceiver]), a 1 s poll ([bondPoll]) and a 60 s timeout
 * ([bondTimeout]); the session ends with one [BondResult]. Also removes system bonds (unbind) and
 * aborts a bond in flight when a firmware upgrade starts.
 */
object SystemBondManager {

    enum class BondOutcome { BONDED, ALREADY_BONDED, REJECTED, TIMEOUT, CANCELLED, START_REJECTED, ABORTED_FOR_UPGRADE }

    /** The ring a bond session is for. */
    class BondTarget(@JvmField val address: String, @JvmField val deviceName: String?) {
        override fun toString(): String = "BondTarget($address, $deviceName)"
    }

    class BondSession(
        @JvmField val macAddress: String,
        @JvmField val target: BondTarget,
        @JvmField val tag: String,
        internal val onResult: (BondResult) -> Unit,
    ) {
        @JvmField val address: String = macAddress
        @JvmField val deviceName: String? = target.deviceName
        internal var receiver: BondStateReceiver? = null
        internal val jobs = ArrayList<Job>()
    }

    class BondResult(
        @JvmField val outcome: BondOutcome,
        @JvmField val address: String,
        @JvmField val target: BondTarget?,
        @JvmField val reason: String?,
    ) {
        @JvmField val status: BondOutcome = outcome
        @JvmField var source: String? = null
        override fun toString(): String = "BondResult($outcome, $address, $reason, source=$source)"
    }

    /** A result reported by the poll or the timeout ([postResult]). */
    class Result(val outcome: BondOutcome, val sourceTag: String, val target: BondTarget, val detail: String?)

    @JvmField
    @Volatile
    var activeSession: BondSession? = null

    /** Called with every result after the session's own callback. */
    @JvmField
    val outcomeListeners = CopyOnWriteArrayList<(BondResult) -> Unit>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var appContext: Context? = null

    @JvmStatic
    fun isBonded(device: BluetoothDevice): Boolean =
        runCatching { device.bondState == BluetoothDevice.BOND_BONDED }.getOrDefault(false)

    @JvmStatic
    fun isBonded(context: Context, mac: String): Boolean {
        val device = remoteDevice(context, mac) ?: return false
        return isBonded(device)
    }

    private fun remoteDevice(context: Context, mac: String): BluetoothDevice? = runCatching {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?.getRemoteDevice(mac.uppercase(Locale.ROOT))
    }.getOrNull()

    /**
     * Starts the system bond of [mac]. [onBondingStarted] runs when the system reports BONDING;
     * [onResult] gets the one result of the session. A session already open for another ring is
     * cancelled first.
     */
    @JvmStatic
    fun startBond(
        context: Context,
        mac: String,
        deviceName: String?,
        pairingKey: ByteArray?,
        onBondingStarted: SystemPairingLogger,
        onResult: (BondResult) -> Unit,
    ) {
        val app = context.applicationContext ?: context
        appContext = app
        val target = BondTarget(mac, deviceName)
        val tag = if (pairingKey != null) "requestSystemBond" else "requestSystemBondDirect"
        activeSession?.let { finish(BondResult(BondOutcome.CANCELLED, it.macAddress, it.target, "新的配对请求")) }
        val device = remoteDevice(app, mac)
        if (device == null) {
            onResult(BondResult(BondOutcome.START_REJECTED, mac, target, "取不到 BluetoothDevice").also { it.source = tag })
            return
        }
        if (isBonded(device)) {
            onResult(BondResult(BondOutcome.ALREADY_BONDED, mac, target, null).also { it.source = tag })
            return
        }
        val session = BondSession(mac, target, tag, onResult)
        activeSession = session
        val receiver = BondStateReceiver(mac, onBondingStarted)
        session.receiver = receiver
        BroadcastRegistry.register(app, receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        if (pairingKey != null) {
            runCatching { device.setPin(pairingKey) }.onFailure { Log.w("BleBond", "setPin 失败：${it.message}") }
        }
        val started = runCatching { device.createBond() }.getOrDefault(false)
        Log.i("BleBond", "发起系统配对 mac=$mac name=$deviceName started=$started")
        if (!started) {
            finish(BondResult(BondOutcome.START_REJECTED, mac, target, "createBond 返回 false"))
            return
        }
        session.jobs += scope.launch { bondPoll(session, device, mac, tag, target) }
        session.jobs += scope.launch { bondTimeout(session, device, tag, target) }
    }

    /** Ends the open session of [result]'s ring with [result]; results for no open session are dropped. */
    @JvmStatic
    fun finish(result: BondResult) {
        val session = activeSession ?: return
        if (!session.macAddress.equals(result.address, ignoreCase = true)) return
        activeSession = null
        session.receiver?.let { r -> appContext?.let { runCatching { it.unregisterReceiver(r) } } }
        session.jobs.forEach { it.cancel() }
        if (result.source == null) result.source = session.tag
        Log.i("BleBond", "配对会话结束 $result")
        // The bond registry's result handler (BondResultHandler): a fresh BONDED opens the 30 s post-bond
        // grace (BondCooldown), then every outcome makes observers re-read the bond state.
        if (result.outcome == BondOutcome.BONDED) {
            val key = session.macAddress.uppercase(Locale.ROOT)
            BondCooldown.bondTimes[key] = BondCooldown.clock.invoke()
            Log.i("BleBond", "[PostBond] $key 首配完成，预期一次计划内交接断连（30s 窗口）")
        }
        DeviceConnectController.onBondFinished()
        session.onResult(result)
        outcomeListeners.forEach { runCatching { it(result) } }
    }

    /** A result from the poll or the timeout. */
    @JvmStatic
    fun postResult(result: Result) {
        finish(BondResult(result.outcome, result.target.address, result.target, result.detail).also { it.source = result.sourceTag })
    }

    /** Aborts a bond in flight for [mac] before a firmware upgrade takes the link. */
    @JvmStatic
    fun beginUpgrade(context: Context, mac: String, reason: String) {
        val session = activeSession ?: return
        if (session.macAddress.equals(mac, ignoreCase = true)) {
            finish(BondResult(BondOutcome.ABORTED_FOR_UPGRADE, session.macAddress, session.target, reason))
        }
    }

    /**
     * Removes the system bond of [mac] through the hidden BluetoothDevice.removeBond and waits up to
     * [timeoutMs] for BOND_NONE; true when it is gone (or never was).
     */
    @JvmStatic
    suspend fun remove(context: Context, mac: String, timeoutMs: Long): Boolean {
        val device = remoteDevice(context, mac) ?: return false
        if (!isBonded(device) && runCatching { device.bondState }.getOrNull() == BluetoothDevice.BOND_NONE) return true
        val called = withContext(Dispatchers.IO) {
            runCatching { device.javaClass.getMethod("removeBond").invoke(device) as? Boolean ?: false }
                .onFailure { Log.w("BleBond", "removeBond $mac failed: ${it.message}") }
                .getOrDefault(false)
        }
        if (!called) return false
        val deadline = SystemClock.elapsedRealtime() + timeoutMs
        while (SystemClock.elapsedRealtime() < deadline) {
            if (runCatching { device.bondState }.getOrNull() == BluetoothDevice.BOND_NONE) return true
            delay(100)
        }
        return runCatching { device.bondState }.getOrNull() == BluetoothDevice.BOND_NONE
    }
}
