// Stand-in for: the smart ring itself (a BLE peripheral speaking the FE FC frame protocol).
// No real ring is reachable here; this answers the frames from its own state. Command codes and
// GATT keys that the source's clean-up blanked are settings of this stand-in (see `install`).
package standin.ring

import app.ble.connect.DeviceProfile
import app.health.MeasureController
import app.health.sync2.HealthHistorySyncService
import app.health2.HeartRepository
import ble.FrameCodec
import ble.WklSettings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInRing(
    val mac: String,
    val name: String,
    @Volatile var battery: Int = 80,
    /** 0 = not charging, 1 = charging, 2 = full. */
    @Volatile var chargeState: Int = 0,
    @Volatile var firmwareVersion: Int = 100,
    val vendorId: Int = 0x0A1B,
    val productId: Int = 0x0008,
) {
    class AudioFile(val timestamp: Long, val packets: List<ByteArray>)

    /** Health frames (whole FE FC frames) the ring sends when asked for history. */
    val healthFrames = CopyOnWriteArrayList<ByteArray>()
    val audioFiles = CopyOnWriteArrayList<AudioFile>()
    /** Every frame the app wrote, in order. */
    val received = CopyOnWriteArrayList<ByteArray>()
    @Volatile var findCount = 0
    @Volatile var appBindingCleared = false
    @Volatile var factoryResets = 0
    val levels = IntArray(2) { -1 }
    @Volatile var toggle = -1
    @Volatile var flag = false
    @Volatile var advertising = true
    /** The ring's recorder switch (its recorder-status answer) and whether it can clear its binding (capability bit). */
    @Volatile var recorderOn = false
    @Volatile var canClearBinding = true
    /** What the ring measures live (health part): heart rate, SpO2, blood pressure, HRV, fatigue, skin temperature x10. */
    @Volatile var heartRate = 72
    @Volatile var spo2 = 98
    @Volatile var systolic = 118
    @Volatile var diastolic = 76
    @Volatile var hrv = 45
    @Volatile var fatigue = 30
    @Volatile var temperature10 = 365
    /** Files not yet acknowledged by the app's 0x0036 echo. */
    private var inFlight: AudioFile? = null

    init {
        byMac[mac.uppercase()] = this
    }

    // SUOTA side (the stand-in SuotaManager talks to the ring through these).
    /** Image bytes received in the current SUOTA session. */
    val suotaReceived = java.io.ByteArrayOutputStream()
    /** Test hook: stop acknowledging SUOTA blocks once this many bytes arrived (-1 = never). */
    @Volatile var suotaStallAfter = -1
    @Volatile var reboots = 0

    /** Takes one SUOTA block; false = the ring stopped answering (no acknowledgement). */
    @Synchronized
    fun suotaBlock(block: ByteArray): Boolean {
        if (suotaStallAfter >= 0 && suotaReceived.size() >= suotaStallAfter) return false
        suotaReceived.write(block)
        return true
    }

    /**
     * End of image: checks the image header (magic 0x70 0x51, then the new firmware version u16 LE,
     * the stand-in's image layout) and answers a SUOTA status code: 0 = ok, 3 = bad header.
     */
    @Synchronized
    fun suotaEnd(): Int {
        val img = suotaReceived.toByteArray()
        suotaReceived.reset()
        if (img.size < 4 || img[0] != 0x70.toByte() || img[1] != 0x51.toByte()) return 3
        firmwareVersion = (img[2].toInt() and 0xFF) or ((img[3].toInt() and 0xFF) shl 8)
        return 0
    }

    /** Reboot command: the new image is running. */
    fun suotaReboot() {
        reboots++
    }

    fun cmds(): List<Int> = received.mapNotNull { FrameCodec.decode(it)?.seq }

    /** Takes one written frame, returns the notifications the ring answers with, in order. */
    @Synchronized
    fun onWrite(bytes: ByteArray): List<ByteArray> {
        received.add(bytes)
        val f = FrameCodec.decode(bytes) ?: return emptyList()
        val out = ArrayList<ByteArray>()
        when (f.seq) {
            VOLTAGE -> out += FrameCodec.encode(VOLTAGE, byteArrayOf(battery.toByte(), chargeState.toByte()))
            DEVICE_INFO -> {
                val p = ByteArray(12)
                FrameCodec.putU16(p, 0, firmwareVersion)
                mac.split(":").forEachIndexed { i, h -> if (i < 6) p[2 + i] = h.toInt(16).toByte() }
                FrameCodec.putU16(p, 8, vendorId)
                FrameCodec.putU16(p, 10, productId)
                out += FrameCodec.encode(DEVICE_INFO, p)
            }
            0x0004 -> findCount++
            RECORDER_STATUS -> out += FrameCodec.encode(RECORDER_STATUS, byteArrayOf(if (recorderOn) 1 else 0))
            CAPABILITIES -> out += FrameCodec.encode(CAPABILITIES, byteArrayOf(if (canClearBinding) (1 shl CLEAR_BINDING_BIT).toByte() else 0))
            0x0043 -> appBindingCleared = true
            0x0027 -> { factoryResets++; healthFrames.clear(); audioFiles.clear() }
            LEVEL -> if (f.payload.size >= 2 && f.payload[0] in 0..1) levels[f.payload[0].toInt()] = f.payload[1].toInt()
            TOGGLE -> if (f.payload.isNotEmpty()) toggle = f.payload[0].toInt()
            FLAG -> if (f.payload.isNotEmpty()) flag = f.payload[0].toInt() != 0
            RECORDER_ENABLE -> if (f.payload.isNotEmpty()) recorderOn = f.payload[0].toInt() != 0
            // payload[0] = days back: the stored frames of that local day (frames without a readable day go with day 0)
            HISTORY -> out += healthFrames.filter { frameDay(it) ?: today() == today() - (f.payload.firstOrNull()?.toInt() ?: 0) }
            MEASURE_HR, MEASURE_TEMP, MEASURE_SPO2 -> if (f.payload.firstOrNull()?.toInt() != 0 && f.payload.firstOrNull()?.toInt() != 8) out += measured(f.seq)
            RECORD_START -> {
                val file = audioFiles.firstOrNull()
                if (file == null) {
                    out += FrameCodec.encode(0x35, byteArrayOf())
                } else {
                    inFlight = file
                    val total = file.packets.size
                    file.packets.forEachIndexed { i, packet ->
                        val payload = ByteArray(FrameCodec.TIMESTAMP_BYTES + packet.size)
                        val ts = file.timestamp + i * FrameCodec.PACKET_BYTES / 2000 // 20 ms per packet
                        FrameCodec.putU16(payload, 0, (ts and 0xFFFF).toInt())
                        FrameCodec.putU16(payload, 2, ((ts shr 16) and 0xFFFF).toInt())
                        packet.copyInto(payload, FrameCodec.TIMESTAMP_BYTES)
                        out += FrameCodec.encode(0x34, payload, i + 1, total)
                    }
                    val remaining = ByteArray(2)
                    FrameCodec.putU16(remaining, 0, audioFiles.size - 1)
                    out += FrameCodec.encode(0x36, remaining)
                }
            }
            0x36 -> inFlight?.let { audioFiles.remove(it); inFlight = null } // ack: delete the file
            0x40 -> out += FrameCodec.encode(0x40, byteArrayOf())
        }
        return out
    }

    /** Local epoch day now (the ring keeps local wall-clock seconds). */
    private fun today(): Long = Math.floorDiv(System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()), 86_400_000L)

    /** Day of a stored frame: its payload starts with the record's u48 seconds. */
    private fun frameDay(frame: ByteArray): Long? {
        val p = FrameCodec.decode(frame)?.payload ?: return null
        if (p.size < 6) return null
        var s = 0L
        for (i in 5 downTo 0) s = (s shl 8) or (p[i].toLong() and 0xFF)
        return if (s == 0L) null else Math.floorDiv(s, 86_400L)
    }

    /** A live reading now (u48 local seconds, then the values) and the end-of-measurement event. */
    private fun measured(cmd: Int): List<ByteArray> {
        val p = ByteArray(11)
        val s = Math.floorDiv(System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()), 1000L)
        for (i in 0 until 6) p[i] = (s shr (8 * i)).toByte()
        return when (cmd) {
            MEASURE_HR -> listOf(FrameCodec.encode(0x000B, p.copyOf(7).also { it[6] = heartRate.toByte() }), FrameCodec.encode(0x0011, byteArrayOf()))
            MEASURE_TEMP -> listOf(FrameCodec.encode(0x0015, p.copyOf(8).also { FrameCodec.putU16(it, 6, temperature10) }), FrameCodec.encode(0x0016, byteArrayOf()))
            else -> listOf(FrameCodec.encode(0x0018, p.also { it[6] = spo2.toByte(); it[7] = systolic.toByte(); it[8] = diastolic.toByte(); it[9] = fatigue.toByte(); it[10] = hrv.toByte() }), FrameCodec.encode(0x0019, byteArrayOf()))
        }
    }

    companion object {
        /** Every stand-in ring by upper-case MAC (how the SUOTA stand-in finds its peer). */
        @JvmField
        val byMac = ConcurrentHashMap<String, StandInRing>()

        /** A SUOTA image for the stand-in ring carrying [version]. */
        @JvmStatic
        fun suotaImage(version: Int, size: Int = 4096): ByteArray =
            ByteArray(size) { (it * 7).toByte() }.also { it[0] = 0x70; it[1] = 0x51; it[2] = version.toByte(); it[3] = (version shr 8).toByte() }

        // Settings for what the clean-up blanked; any distinct values the ring and the app share.
        const val VOLTAGE = 0x0001
        const val DEVICE_INFO = 0x0002
        const val LEVEL = 0x0005
        const val TOGGLE = 0x0006
        const val FLAG = 0x0007
        const val HISTORY = 0x0008
        const val RECORD_START = 0x0033
        const val RECORDER_STATUS = 0x003C
        const val RECORDER_ENABLE = 0x003D
        const val CAPABILITIES = 0x0009
        /** Bit of the capability bytes that says "can clear its binding". */
        const val CLEAR_BINDING_BIT = 0
        const val MEASURE_HR = 0x0020
        const val MEASURE_TEMP = 0x0021
        /** SpO2, blood pressure, HRV and fatigue: one reading frame (0x0018) carries all four. */
        const val MEASURE_SPO2 = 0x0022
        const val SERVICE_KEY = "fff0"
        const val NOTIFY_KEY = "fff1"
        const val WRITE_KEY = "fff2"
        const val VOLTAGE_KEY = "fff2"

        /** Points the app's blanked settings at this stand-in's values. */
        @JvmStatic
        fun install() {
            WklSettings.voltageCmd = VOLTAGE
            WklSettings.deviceInfoCmd = DEVICE_INFO
            WklSettings.indexedLevelCmd = LEVEL
            WklSettings.toggleCmd = TOGGLE
            WklSettings.booleanFlagCmd = FLAG
            WklSettings.recordStartCmd = RECORD_START
            WklSettings.recorderStatusCmd = RECORDER_STATUS
            WklSettings.recorderEnableCmd = RECORDER_ENABLE
            WklSettings.capabilitiesCmd = CAPABILITIES
            WklSettings.clearBindingBit = CLEAR_BINDING_BIT
            DeviceProfile.current = DeviceProfile(SERVICE_KEY, NOTIFY_KEY, WRITE_KEY, VOLTAGE_KEY)
            HealthHistorySyncService.historyCmd = HISTORY
            MeasureController.MEASURE_CMDS[HeartRepository.Measurement.HEART_RATE] = MEASURE_HR
            MeasureController.MEASURE_CMDS[HeartRepository.Measurement.TEMPERATURE] = MEASURE_TEMP
            for (m in listOf(HeartRepository.Measurement.BLOOD_OXYGEN, HeartRepository.Measurement.BLOOD_PRESSURE,
                    HeartRepository.Measurement.HRV, HeartRepository.Measurement.FATIGUE)) MeasureController.MEASURE_CMDS[m] = MEASURE_SPO2
        }
    }
}
