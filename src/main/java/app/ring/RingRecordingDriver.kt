package app.ring

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.data.DeviceCapabilityConfig
import device.DeviceVariant
import app.storage.FileStore
import app.transport.Transport
import ble.Capabilities
import ble.FrameCodec
import ble.WklDeviceProtocol
import ble.WklSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import ringsink.SinkRegistry
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Health's HealthSyncDriver names the driver `RecordingDriver`. */
typealias RecordingDriver = RingRecordingDriver

/**
 * The ring's recorded-audio driver (com.oblanex.ai.ble.recording.RingRecordingDriver): per-ring state of the
 * recording transfer rounds.
 */
object RingRecordingDriver {
    @JvmField val instance: RingRecordingDriver = this

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** One transfer at a time over all rings. */
    @JvmField val transferMutex = Mutex()

    class DeviceConnectionState(@Volatile @JvmField var device: BleDevice?) {
        /** Triggers collapsed while a round runs; replayed once afterwards. */
        @JvmField val pendingRounds = AtomicInteger(0)
        @JvmField val replayRequested = AtomicBoolean(false)
        /** A round (waiting for or holding the transfer mutex) runs for this ring. */
        @JvmField val running = AtomicBoolean(false)
        @Volatile @JvmField var cachedMtu = -1
        @Volatile @JvmField var recordingActive = false
        /** The on-connect health sync of this ring still runs (the round waits for it). */
        @Volatile @JvmField var connectSyncRunning = false
    }

    /** Upper-case MAC → state. */
    @JvmField val connectionStates = ConcurrentHashMap<String, DeviceConnectionState>()

    @JvmStatic
    fun stateFor(mac: String): DeviceConnectionState =
        connectionStates.getOrPut(mac.uppercase(Locale.ROOT)) { DeviceConnectionState(null) }

    /** A transfer holds the ring (listed in [KnownMacs] while it holds the mutex) or a round is running. */
    @JvmStatic
    fun isRecording(mac: String): Boolean =
        KnownMacs.isKnownMac(mac) || connectionStates[mac.uppercase(Locale.ROOT)]?.running?.get() == true

    /**
     * The on-connect health sync of [device] ended (HealthSyncDriver runs one after every link-up): a recorder ring's
     * stored recordings are taken now, so the two never share the link.
     */
    @JvmStatic
    fun onConnectSyncFinished(device: BleDevice) {
        val state = stateFor(device.mac)
        state.connectSyncRunning = false
        state.device = device
        if (DeviceCapabilityConfig.classifyTier(device.bleName) == DeviceVariant.RECORDER) scope.launch { runRound(device, state, 1) }
    }

    /**
     * The link of [device] is up (its protocol started): the driver keeps the device; a recorder ring's capabilities and
     * recorder status (the settings screen's remote-control rows) are read from it.
     */
    suspend fun onDeviceConnected(device: BleDevice) {
        val mac = device.mac.uppercase(Locale.ROOT)
        stateFor(mac).device = device
        if (DeviceCapabilityConfig.classifyTier(device.bleName) != DeviceVariant.RECORDER) return
        readCapabilities(device, mac)
        if (WklSettings.recorderStatusCmd >= 0) device.protocol()?.sendFrame(device, FrameCodec.encode(WklSettings.recorderStatusCmd, byteArrayOf()))
    }

    /** Reads the ring's capability bytes and caches them for [mac] (the unbind's 0x0043 gate); null when none came. */
    suspend fun readCapabilities(info: BleDevice, mac: String): Capabilities? {
        val payload = info.protocol()?.request(info, WklSettings.capabilitiesCmd) ?: return null
        val capabilities = Capabilities(payload)
        MacCapabilitiesCache.putCapabilities(mac, capabilities)
        return capabilities
    }

    /** One round (RoundStarter); a trigger while one runs is collapsed into pendingRounds and replayed once after it. */
    @JvmStatic
    suspend fun runRound(info: BleDevice, state: DeviceConnectionState, fileTotal: Int) {
        if (!state.running.compareAndSet(false, true)) {
            state.pendingRounds.addAndGet(fileTotal)
            state.replayRequested.set(true)
            return
        }
        roundStarter(state, info.mac, info, fileTotal)
    }

    /** Runs the triggers collapsed during a round (RoundStarter's finally). */
    @JvmStatic
    fun replayRound(info: BleDevice, fileTotal: Int) {
        scope.launch { runRound(info, stateFor(info.mac), fileTotal) }
    }

    /**
     * Takes the ring's stored recordings one file after another into the sink ([SinkRegistry.current]) until the
     * ring reports none left (0x0036 remaining = 0), has no file (0x0035) or a file fails.
     */
    suspend fun runTransfer(info: BleDevice, fileTotal: Int) {
        val sink = SinkRegistry.current ?: run {
            Log.w("memoRing", "没有录音 sink，跳过传输 mac=${info.address}")
            return
        }
        var index = 1
        var total = fileTotal
        while (true) {
            val status = takeOneFile(info, sink, index, total)
            Log.i("memoRing", "第 $index/$total 个文件：$status mac=${info.address}")
            val remaining = status.remaining
            if (status.status != Outcome.COMPLETED || remaining == null || remaining <= 0) return
            index++
            total = index + remaining - 1
        }
    }

    /** One file: a [RingRecorder] takes the ring's recorder frames while it runs. */
    suspend fun takeOneFile(info: BleDevice, sink: FileStore, index: Int, total: Int): TransferStatus {
        val mac = info.address.uppercase(Locale.ROOT)
        val protocol = info.protocol() ?: return transferStatus(Outcome.CANCELLED, detail = "no protocol")
        val recorder = RingRecorder(mac, sink, Transport { protocol.sendRecorderFrame(info, it) }, index, total)
        WklDeviceProtocol.recorderSinks[mac] = { frame -> recorder.frameChannel.trySend(frame) }
        stateFor(mac).recordingActive = true
        try {
            return recorder.recordSession()
        } finally {
            WklDeviceProtocol.recorderSinks.remove(mac)
            stateFor(mac).recordingActive = false
        }
    }
}
