package ble

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble3.BleConnector
import app.ring.RawFrame
import app.util.UuidUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume

/**
 * The ring's protocol ("wkl"): frames as [FrameCodec], written to the profile's write
 * characteristic, notifications deframed and routed — voltage replies and the recorder status to the device status,
 * device-info replies to a pending [requestFirmwareCheck], other answers to a pending [request], recorded-audio frames to the recorder of
 * that MAC, everything else (health frames) to the [packetListeners].
 */
class WklDeviceProtocol(private val eventListener: Any?) : BleConnector() {

    private val pendingInfo = ConcurrentHashMap<String, CompletableDeferred<WklDeviceInfo?>>()

    /** Per "MAC/cmd": a [request] waiting for the ring's answer to that command. */
    private val pendingReplies = ConcurrentHashMap<String, CompletableDeferred<ByteArray>>()

    override fun getServiceUuidMapper(): (String) -> String = { UuidUtils.shortToUuid(it) }
    override fun getCharacteristicUuidMapper(): (String) -> String = { UuidUtils.shortToUuid(it) }
    override fun getVoltageServiceUuidMapper(): (String) -> String = { UuidUtils.shortToUuid(it) }
    override fun getVoltageCharacteristicUuidMapper(): (String) -> String = { UuidUtils.shortToUuid(it) }

    override fun getVoltageCommand(): ByteArray =
        if (WklSettings.voltageCmd < 0) byteArrayOf() else FrameCodec.encode(WklSettings.voltageCmd, byteArrayOf())

    override fun onConnected(bleDevice: BleDevice) {
        Log.i("BleLog", "[Wkl] connected ${bleDevice.address}")
        app.ring.RingRecordingDriver.scope.launch { app.ring.RingRecordingDriver.onDeviceConnected(bleDevice) }
    }

    override fun onDisconnected(bleDevice: BleDevice) {
        release(bleDevice)
    }

    /** Logs each notification as it arrives; [onDataReceived] does the work. */
    override fun writeData(macAddress: String, data: ByteArray) {
        Log.d("BleLog", "<== notify [$macAddress] ${data.size}B: ${hex(data)}")
    }

    override fun onDataReceived(bleDevice: BleDevice, data: ByteArray) {
        val frame = FrameCodec.decode(data) ?: return
        val mac = bleDevice.address.uppercase()
        when {
            frame.seq == WklSettings.voltageCmd && frame.payload.isNotEmpty() -> {
                val status = bleDevice.getStatus()
                status.battery = frame.payload[0].toInt() and 0xFF
                if (frame.payload.size > 1) {
                    val state = frame.payload[1].toInt() and 0xFF
                    status.isCharging = state == 1
                    status.isChargeFull = state == 2
                }
                DeviceConnectController.bumpGeneration()
                DeviceConnectController.voltageUpdates.value++
                app.ble.data.BatteryReportUploader.onBattery(bleDevice, frame.payload[0].toInt() and 0xFF)
            }
            frame.seq == WklSettings.deviceInfoCmd ->
                pendingInfo.remove(mac)?.complete(WklDeviceInfo.WklDeviceInfoParser.parse(frame.payload))
            frame.seq == WklSettings.recorderStatusCmd && frame.payload.isNotEmpty() -> {
                bleDevice.getStatus().recorderEnabled = frame.payload[0].toInt() != 0
                DeviceConnectController.bumpGeneration()
            }
            pendingReplies.remove("$mac/${frame.seq}")?.complete(frame.payload) != null -> Unit
            recorderSinks[mac] != null && isRecorderFrame(frame) -> recorderSinks[mac]?.invoke(frame)
            // audio outside a transfer: the ring streams a long press
            recorderSinks[mac] == null && isLiveAudio(frame) && app.ring.RingLiveRecordingDriver.onLiveFrame(mac, frame) -> Unit
            else -> for (listener in packetListeners) listener(mac, data)
        }
    }

    private fun isLiveAudio(frame: RawFrame): Boolean =
        frame.seq !in RECORDER_COMMANDS && frame.seq !in FrameCodec.skipCommands && FrameCodec.isAudioShape(frame.payload)

    private fun isRecorderFrame(frame: RawFrame): Boolean =
        frame.seq in RECORDER_COMMANDS || (frame.seq !in FrameCodec.skipCommands && FrameCodec.isAudioShape(frame.payload))

    /** Subscribes to the ring's notifications; once they are on, the link-up requests go out (their answers come by them). */
    fun attach(device: BleDevice, onNotify: (BleDevice) -> Unit, onStart: (Any?) -> Unit) {
        subscribe(device, { dev: BleDevice -> onNotify(dev) }, { }, { onConnected(device); onStart(device) })
    }

    /** Starts the battery poll and sends the ring its saved hardware settings again. */
    fun start(device: BleDevice) {
        connect(device, { }, { })
        val ctx = DeviceConnectController.appContext ?: return
        val mac = device.address.uppercase()
        DeviceConnectController.scope.launch(block = ReapplyHardwareSettings(
            app.ui2.DeviceSettings.readHwSetting(0, ctx, mac), this, device, app.ui2.DeviceSettings.readHwSetting(1, ctx, mac),
            ctx.getSharedPreferences("device_hw_settings", 0).getInt("hand_$mac", -1)))
    }

    fun release(device: BleDevice) {
        val mac = device.address.uppercase()
        pendingInfo.remove(mac)?.complete(null)
    }

    /** Connects a bonded ring that was not seen by a scan; true once the link is up. */
    suspend fun connectDirect(device: BleDevice): Boolean = suspendCancellableCoroutine { cont ->
        DeviceConnectController.connect(device, false) { ok -> if (cont.isActive) cont.resume(ok) }
    }

    /** Writes an already framed command to the ring's write characteristic. */
    fun sendFrame(device: BleDevice, frame: ByteArray) {
        val profile = device.getProfile()
        val service = getServiceUuidMapper().invoke(profile.serviceUuid ?: "aa")
        val characteristic = getCharacteristicUuidMapper().invoke(profile.writeUuid ?: profile.notifyUuid ?: "aa")
        DeviceConnectManager.writeData(device.address, service, characteristic, frame, { }, { e: Throwable ->
            Log.w("BleLog", "write failed [${device.address}]: ${e.message}")
        })
    }

    fun sendRecorderFrame(device: BleDevice, frame: ByteArray) = sendFrame(device, frame)

    /** Index 0: volume/gesture light, index 1: short press / notification light. */
    fun sendIndexedLevel(device: BleDevice, index: Int, value: Int) {
        if (WklSettings.indexedLevelCmd < 0) return
        sendFrame(device, FrameCodec.encode(WklSettings.indexedLevelCmd, byteArrayOf(index.toByte(), value.toByte())))
    }

    fun sendToggle(device: BleDevice, value: Int) {
        if (WklSettings.toggleCmd < 0) return
        sendFrame(device, FrameCodec.encode(WklSettings.toggleCmd, byteArrayOf(value.toByte())))
    }

    fun sendBooleanFlag(device: BleDevice, on: Boolean) {
        if (WklSettings.booleanFlagCmd < 0) return
        sendFrame(device, FrameCodec.encode(WklSettings.booleanFlagCmd, byteArrayOf(if (on) 1 else 0)))
    }

    /** Reads the ring's device info (firmware version, MAC, vendor/product id); null on timeout. */
    suspend fun requestFirmwareCheck(device: BleDevice, timeoutMs: Long): WklDeviceInfo? =
        readDeviceInfo(device, timeoutMs)

    /** Sends [cmd] (no payload) and waits for the ring's answer to it; null when unset or on timeout. */
    suspend fun request(device: BleDevice, cmd: Int, timeoutMs: Long = 3000L): ByteArray? {
        if (cmd < 0) return null
        val key = "${device.address.uppercase()}/$cmd"
        val deferred = CompletableDeferred<ByteArray>()
        pendingReplies[key] = deferred
        sendFrame(device, FrameCodec.encode(cmd, byteArrayOf()))
        return withTimeoutOrNull(timeoutMs) { deferred.await() }.also { pendingReplies.remove(key, deferred) }
    }

    internal suspend fun readDeviceInfo(device: BleDevice, timeoutMs: Long = 3000L): WklDeviceInfo? {
        if (WklSettings.deviceInfoCmd < 0) return null
        val mac = device.address.uppercase()
        val deferred = CompletableDeferred<WklDeviceInfo?>()
        pendingInfo[mac] = deferred
        sendFrame(device, FrameCodec.encode(WklSettings.deviceInfoCmd, byteArrayOf()))
        return withTimeoutOrNull(timeoutMs) { deferred.await() }.also { pendingInfo.remove(mac, deferred) }
    }

    companion object {
        private val RECORDER_COMMANDS = setOf(0x34, 0x35, 0x36, 0x40)

        /** Per MAC (upper case): where a running recording transfer takes its frames. */
        @JvmField
        val recorderSinks = ConcurrentHashMap<String, (RawFrame) -> Unit>()

        /** Receivers of every frame that is not battery, device info or recording: (mac, frame bytes). */
        @JvmField
        val packetListeners = CopyOnWriteArrayList<(String, ByteArray) -> Unit>()

        @JvmStatic
        fun hex(b: ByteArray): String = b.joinToString("") { "%02x".format(it) }
    }
}
