package app.health.sync2

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.ble.data.DeviceCapabilityConfig
import app.health2.HealthSinkRegistry
import app.health2.SyncingMacsRegistry
import ble.FrameCodec
import ble.WklDeviceProtocol
import device.DeviceVariant
import health.log.RecordParser
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Pulls the ring's stored history, one day slot at a time (slot n = n days back), and records a
 * clean finish per device as its watermark (`health_history_watermark`: `wm_<MAC>` the day,
 * `slot_<MAC>` the HH:03 slot). Frames of a running round pass the late-frame check
 * ([FrameDayProcessor]); every accepted frame goes to [RecordParser] and so into the database.
 */
object HealthHistorySyncService {
    /** The history request command: blanked in the source, a setting like the device part's `WklSettings` (-1: not sent). */
    @JvmField @Volatile var historyCmd: Int = -1

    /** History frame commands ([RecordParser]'s stored-record types). */
    private val HISTORY_CMDS = setOf(0x2F, 0x30, 0x50, 0x51, 0xFE03, 0xFE04)
    private const val MAX_DAYS = 7
    private const val IDLE_MS = 1_500L
    private const val TOTAL_MS = 20_000L
    private const val DAY_MS = 86_400_000L

    /** Per MAC (upper case): the key object of the round running for it. */
    @JvmField val busyByMac = ConcurrentHashMap<String, Any>()

    private val rounds = ConcurrentHashMap<String, Round>()
    private val installed = AtomicBoolean(false)

    class DeviceFamily(@JvmField val name: String, @JvmField val supportsDay0: Boolean) {
        companion object {
            @JvmField val WKL = DeviceFamily("wkl", true)
        }
    }

    class SyncState(@JvmField val mac: String, @JvmField val today: Long) {
        @JvmField val unknownDayLogged = AtomicBoolean(false)
        @JvmField val offRangeLogged = AtomicBoolean(false)
        @JvmField val earlyLogged = AtomicBoolean(false)
        @JvmField @Volatile var firstDay: Long? = null
        @JvmField val seenByFamily = ConcurrentHashMap<DeviceFamily, ConcurrentHashMap<Int, Long>>()
        @JvmField val rejectReason = AtomicReference<String?>(null)
    }

    private class Round(val state: SyncState, val family: DeviceFamily, val variant: DeviceVariant) {
        @Volatile var day = 0
        @Volatile var lastFrameAt = System.currentTimeMillis()
        val frames = AtomicInteger(0)
    }

    @JvmStatic
    fun formatDay(service: HealthHistorySyncService, epochDay: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(epochDay * DAY_MS))
    }

    /** Routes the ring's health notifications into the database (once). */
    fun install() {
        if (!installed.compareAndSet(false, true)) return
        WklDeviceProtocol.packetListeners.add { mac, frame -> onFrame(mac, frame) }
    }

    private fun onFrame(mac: String, frame: ByteArray) {
        val raw = FrameCodec.decode(frame) ?: return
        val key = mac.uppercase(Locale.ROOT)
        val round = rounds[key]
        val variant: DeviceVariant
        if (round != null && raw.seq in HISTORY_CMDS) {
            round.lastFrameAt = System.currentTimeMillis()
            round.frames.incrementAndGet()
            val accepted = FrameDayProcessor(round.state, round.family, round.day).invoke(raw.seq, raw.payload) as Boolean
            if (!accepted) return
            variant = round.variant
        } else {
            variant = DeviceCapabilityConfig.classifyTier(DeviceConnectController.getConnection(mac)?.model)
        }
        val sink = HealthSinkRegistry.getSink() ?: return
        try {
            RecordParser.parsePacket(key, frame, sink, variant)
        } catch (e: Exception) {
            Log.w("healthLog", "解析健康帧失败 mac=$mac", e)
        }
    }

    /** Local HH:03 slot that [nowMs] falls in (as in [HealthSyncDriver]). */
    private fun slotOf(nowMs: Long): Long {
        val offset = TimeZone.getDefault().getOffset(nowMs)
        return Math.floorDiv(nowMs + offset - 180_000L, 3_600_000L) * 3_600_000L + 180_000L - offset
    }

    /** One history round for [device]; true when it finished clean (watermark written). */
    suspend fun syncDevice(device: BleDevice): Boolean {
        install()
        val mac = device.mac.uppercase(Locale.ROOT)
        val protocol = device.protocol
        if (protocol == null || historyCmd < 0) {
            Log.w("healthLog", "history sync skipped mac=$mac: no protocol / history command")
            return false
        }
        val key = Any()
        if (busyByMac.putIfAbsent(mac, key) != null) {
            Log.d("healthLog", "history sync already running mac=$mac")
            return false
        }
        SyncingMacsRegistry.markSyncing(mac)
        try {
            val now = System.currentTimeMillis()
            val today = Math.floorDiv(now + TimeZone.getDefault().getOffset(now), DAY_MS)
            val slot = slotOf(now)
            val last = HealthWatermarkStore.getLastSyncedDay(mac)
            val days = if (last == null) MAX_DAYS else ((today - last).coerceIn(0L, (MAX_DAYS - 1).toLong()) + 1).toInt()
            val round = Round(SyncState(mac, today), DeviceFamily.WKL, DeviceCapabilityConfig.classifyTier(device.model))
            rounds[mac] = round
            var complete = true
            for (day in 0 until days) {
                if (busyByMac[mac] !== key || !DeviceConnectController.isConnected(device.mac)) {
                    complete = false
                    break
                }
                round.day = day
                val start = System.currentTimeMillis()
                round.lastFrameAt = start
                protocol.sendFrame(device, FrameCodec.encode(historyCmd, byteArrayOf(day.toByte())))
                while (true) {
                    delay(200)
                    val t = System.currentTimeMillis()
                    if (t - round.lastFrameAt >= IDLE_MS) break
                    if (t - start >= TOTAL_MS) { complete = false; break }
                }
            }
            val clean = complete && round.state.rejectReason.get() == null
            Log.i("healthLog", "history sync done mac=$mac days=$days frames=${round.frames.get()} clean=$clean")
            if (clean) HealthWatermarkStore.markClean(mac, today, slot)
            rounds.remove(mac)
            SyncingMacsRegistry.getHandler()?.handleRequest(mac)
            return clean
        } finally {
            rounds.remove(mac)
            busyByMac.remove(mac, key)
            SyncingMacsRegistry.unmarkSyncing(mac)
        }
    }
}
