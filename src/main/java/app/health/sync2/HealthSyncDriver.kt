/*
 * Decides when connected devices get a health history sync and defers syncs that collide with a
 * recording transfer. start() runs once, launching periodicSyncLoop and a watcher that calls
 * runConnectTrigger for each newly connected device. runSyncWithDelay waits, skips when the
 * current hourly slot already has a clean finish with a local row, and always notifies
 * RecordingDriver afterwards. syncDevices parks MACs that KnownMacs reports in pendingMacs, and
 * retryAfterRecording later drains them; all MAC keys are upper-cased.
 */
package app.health.sync2

import android.util.Log
import app.ble.connect.DeviceConnectController
import app.ble.connect.BleDevice
import app.firmware.UpgradeLog
import app.health2.HealthSinkRegistry
import app.ring.KnownMacs
import app.ring.RecordingDriver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object HealthSyncDriver {
    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val instance: HealthSyncDriver = this
    /** 录音传输中被跳过周期同步的手表 MAC，传输结束后补跑。 */
    private val pendingMacs: MutableSet<String> = Collections.newSetFromMap(
        ConcurrentHashMap()
    )
    private val syncRunning = AtomicBoolean(false)
    @JvmField val slotCounts = ConcurrentHashMap<String, Int>()
    private val recordingMacs: MutableSet<String> = Collections.newSetFromMap(
        ConcurrentHashMap()
    )

    @JvmStatic fun normalizeMac(mac: String): String = mac.uppercase(Locale.ROOT)

    private val started = AtomicBoolean(false)

    /** Starts the hourly HH:03 loop and the on-connect trigger (rings newly in DeviceConnectController's connections). */
    fun start() {
        // compareAndSet makes later calls return at once, so loops and installs happen only once.
        if (!started.compareAndSet(false, true)) return
        HealthHistorySyncService.install()
        scope.launch { periodicSyncLoop(this) }
        scope.launch {
            val known = HashSet<String>()
            DeviceConnectController.generation.collect {
                val now = DeviceConnectController.getConnections()
                // known holds MACs already triggered, so a device that stays connected across
                // generations triggers only once.
                for (device in now) if (known.add(normalizeMac(device.mac))) runConnectTrigger(device)
                // Dropping disconnected MACs lets a reconnect trigger again.
                known.retainAll(now.map { normalizeMac(it.mac) }.toSet())
            }
        }
    }

    /** A ring came up: one on-connect sync, counted in [slotCounts] while it runs. */
    fun runConnectTrigger(device: BleDevice) {
        val id = normalizeMac(device.mac)
        // Counts triggers per MAC: an absent key becomes 1, a second trigger for the same MAC
        // makes it 2.
        slotCounts.merge(id, 1, Int::plus)
        scope.launch { deviceConnectedSync(device, id) }
    }

    /** After a recording round (RoundStarter): run the periodic sync it made wait. */
    fun requestSync(info: BleDevice) = retryAfterRecording(info)

    suspend fun runSyncWithDelay(device: BleDevice) {
        delay(2500)
        try {
            val started = triggerSyncOnConnect(device)
            if (started) SyncBusyCheck.syncDevice(device)
        } finally {
            RecordingDriver.onConnectSyncFinished(device)
        }
    }

    suspend fun syncDevices(devices: List<BleDevice>) {
        for (device in devices) {
            if (KnownMacs.isKnownMac(device.mac)) {
                // Stored normalized so retryAfterRecording finds it whatever case the MAC arrived
                // in.
                pendingMacs.add(normalizeMac(device.mac))
                Log.i("healthLog", "录音传输中，跳过本轮周期同步 mac=${device.mac}，传输结束后补跑")
                continue
            }
            SyncBusyCheck.syncDevice(device)
        }
    }

    /** 录音传输结束后补跑被跳过的周期同步 */
    fun retryAfterRecording(info: BleDevice) {
        val normalized = normalizeMac(info.mac)
        // Only MACs skipped by syncDevices are retried.
        if (!pendingMacs.contains(normalized)) return
        scope.launch {
            // 等一会儿：期间已接上新一轮传输就不补跑，否则补跑。
            delay(1500)
            if (KnownMacs.isKnownMac(normalized)) {
                Log.d("healthLog", "下一轮传输已接上，补跑推迟 mac=${info.mac}")
                return@launch
            }
            // remove returns false when a parallel retry already claimed the MAC, so one skip
            // yields at most one retry.
            if (pendingMacs.remove(normalizeMac(normalized)).not()) return@launch
            val connected = DeviceConnectController.getConnections()
            // Compared upper-cased, matching the normalized key.
            val stillConnected = connected.isNotEmpty() && connected.any { it.mac.uppercase(Locale.ROOT) == normalized }
            if (!stillConnected) {
                Log.d("healthLog", "已断连，不补跑周期同步 mac=${info.mac}")
                return@launch
            }
            UpgradeLog.log("录音传输结束，补跑被跳过的那轮周期同步 mac=", info.mac, "healthLog")
            SyncBusyCheck.syncDevice(info)
        }
    }

    /** 查本地这台手表有没有健康数据行。没有数据源时返回 null；查询失败按没有算，返回 false。 */
    private suspend fun hasLocalRow(mac: String): Boolean? = try {
        HealthSinkRegistry.getSink()?.onRequest(mac)
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of being read as "no row".
        throw e
    } catch (e: Exception) {
        Log.w("healthLog", "查本地有没有这台的数据行失败，按没有算、照常同步 mac=$mac", e)
        false
    }

    /** 连接触发同步前判断本档（本地时间每小时 HH:03 起）是否已有干净收尾：有则跳过。
     *  返回 true = 该跑同步。 */
    private suspend fun triggerSyncOnConnect(device: BleDevice): Boolean {
        val mac = device.mac
        val zone = TimeZone.getDefault()
        val nowMs = System.currentTimeMillis()
        val offset = zone.getOffset(nowMs)
        // Slots start at local HH:03: shifting back 3 minutes, flooring to the hour and adding 3
        // minutes back gives, for example, local 10:02 → 09:03 and 10:05 → 10:03, then converted
        // back to epoch ms; floorDiv keeps negative values flooring down.
        val curSlotStart = Math.floorDiv(nowMs + offset - 180_000L, 3_600_000L) *
            3_600_000L + 180_000L - offset

        val lastClean = HealthWatermarkStore.getLastCleanSlotStartMs(mac)
        // A clean finish recorded for an earlier slot never skips the sync.
        if (lastClean != null && lastClean == curSlotStart) {
            // 本档已有干净收尾：本地有这台的数据行，或查不到数据源（null），就跳过。
            val hasRow = hasLocalRow(mac)
            // true or null (no sink) skips; false, from no row or a failed query, falls through to
            // sync.
            if (hasRow != false) {
                val slotTag = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    .apply { timeZone = zone }.format(Date(curSlotStart))
                Log.i("healthLog", "连接触发跳过历史同步 mac=$mac slot=$slotTag：本档已有一轮干净收尾，等下一个 HH:03")
                return false
            }
            // 走到这 = 记了干净收尾但本地没有这台的数据行 → 照常同步
        }
        // reason only feeds the log line; the result is always true from here.
        val reason = when {
            lastClean == null -> "没有干净收尾的记录（没同步过 / 上一轮没干净收尾 / 被清过）"
            lastClean != curSlotStart ->
                "上次干净收尾在 ${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = zone }.format(Date(lastClean))} 档"
            else -> "本档有记录但本地没有这台的数据行，不信记录"
        }
        val slotText = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            .apply { timeZone = zone }.format(Date(curSlotStart))
        Log.i("healthLog", "sync trigger on connect mac=$mac slot=$slotText 原因=$reason")
        return true
    }
}
