/*
 * Runs a SUOTA firmware flash for one device. start tears down the app's own BLE connection, waits
 * for the GATT link to drop, resolves a BluetoothDevice and opens a separate SuotaManager
 * connection. The listener object then starts the transfer once the device is ready, maps progress
 * into 50–100 and reports the outcome. Terminal callbacks are gated by the finished flag, so after
 * the first one hands the device back through reconnectAfterUpgrade and notifies the listener,
 * later callbacks stay silent.
 */
package app.firmware

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.fragment.app.k0_2
import androidx.lifecycle.LifecycleOwner

import com.ralnobex.wklota.global.SuotaProfile
import com.ralnobex.wklota.suota.SuotaFile
import com.ralnobex.wklota.suota.SuotaManager
import com.ralnobex.wklota.suota.SuotaManagerCallback

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay

import app.ble.connect.AutoReconnect
import app.ble.connect.BondCooldown
import app.ble.connect.BleDeviceRegistry
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager

/**
 * 封装 SUOTA 刷写编排：起 [SuotaManager]、转发进度与结果，结束后交回业务连接。
 */
class FirmwareUpgrader(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * Assigned in start only after connect() returns; read by onDeviceReady and cleared by cancel.
     */
    private var suotaManager: SuotaManager? = null
    private var callback: FirmwareUpgradeListener? = null
    private var firmware: ByteArray? = null
    private var mac: String? = null

    /**
     * Set by onSuccess so that the disconnect caused by the device rebooting is not reported as a
     * mid-flash link loss.
     */
    @Volatile private var uploadDone = false
    /**
     * Set by cancel before it disconnects, so the DISCONNECTED state that follows does not report
     * a failure.
     */
    @Volatile private var cancelled = false
    /**
     * Compare-and-set from false to true lets exactly one terminal path notify the listener.
     */
    private val finished = AtomicBoolean(false)

    private val suotaListener = object : SuotaManagerCallback {
        // A total of 60 gives 60 / 2 + 50 = 80; coerceIn clamps any out-of-range total into
        // 50..100.
        override fun onUploadProgress(total: Float) {
            // 进度映射到 50~100 区间
            callback?.onProgress((total / 2 + 50).toInt().coerceIn(50, 100))
        }

        override fun onSuccess(totalTime: Double, imageTransferTime: Double) {
            logInfo("上传完成 total=${totalTime}s image=${imageTransferTime}s，等待重启回执")
            // onSuccess does not set finished; the flash is only declared done when onRebootSent
            // arrives.
            uploadDone = true
            callback?.onProgress(100)
            callback?.onConnecting()
        }

        override fun onRebootSent() {
            logInfo("重启命令已发出，新固件生效；等设备重启后自动接回业务连接")
            if (finished.compareAndSet(false, true)) {
                mac?.let {
                    try {
                        // rebootSent = true marks the new image as sent. Exceptions are swallowed
                        // so that onDone is still delivered.
                        DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = true)
                    } catch (_: Throwable) {
                    }
                }
                callback?.onDone()
            }
        }

        override fun onFailure(errorCode: Int) {
            // Codes missing from the table give null, which is passed to onFailed as the message.
            val msg = SuotaProfile.Errors.suotaErrorCodeList[errorCode]
            logError("SUOTA 失败 code=$errorCode (${msg ?: "unknown"})")
            if (finished.compareAndSet(false, true)) {
                mac?.let {
                    try {
                        DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = false)
                    } catch (_: Throwable) {
                    }
                }
                callback?.onFailed(msg, errorCode)
            }
        }

        override fun onConnectionStateChange(status: SuotaProfile.SuotaManagerStatus) {
            logDebug("SUOTA 连接态 $status")
            // 上传未完成且未取消时断开，视为刷写中途链路断开，立即判失败。
            if (status == SuotaProfile.SuotaManagerStatus.DISCONNECTED &&
                !uploadDone && !cancelled && finished.compareAndSet(false, true)
            ) {
                logError("刷写中途链路断开，判为失败 mac=$mac")
                mac?.let {
                    try {
                        DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = false)
                    } catch (_: Throwable) {
                    }
                }
                // -1005 is the code this class reports when the link drops before the upload
                // completes.
                callback?.onFailed(null, -1005)
            }
        }

        override fun onDeviceReady() {
            logDebug("onDeviceReady → 配置 SUOTA 并启动传输")
            // Returns without reporting anything when no manager is stored, for example after
            // cancel cleared it.
            val m = suotaManager ?: return
            val bytes = firmware
            if (bytes == null) {
                logError("onDeviceReady 但固件字节为空")
                if (finished.compareAndSet(false, true)) {
                    mac?.let {
                        try {
                            DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = false)
                        } catch (_: Throwable) {
                        }
                    }
                    callback?.onFailed(null, -1003)
                }
                return
            }
            // The image must be set before initializeSuota and startUpdate. A throw from any of
            // the three reports code -1004.
            try {
                m.setSuotaFile(SuotaFile(bytes))
                m.initializeSuota()
                m.startUpdate()
            } catch (e: Throwable) {
                logError("SUOTA 初始化失败", e)
                if (finished.compareAndSet(false, true)) {
                    mac?.let {
                        try {
                            DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = false)
                        } catch (_: Throwable) {
                        }
                    }
                    callback?.onFailed(null, -1004)
                }
            }
        }
    }

    /**
     * 等待业务链路断开：每 100ms 查一次，最多约 5 秒。
     */
    private suspend fun awaitBleDisconnect(mac: String) {
        // A failing system-service lookup is treated like a missing manager.
        val btManager = try {
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        } catch (e: Throwable) {
            null
        }
        if (btManager == null) {
            // 取不到 BluetoothManager 时固定等 100ms
            delay(100)
            return
        }
        val isStillConnected: () -> Boolean = {
            btManager.getConnectedDevices(BluetoothProfile.GATT).any { it.address.equals(mac, ignoreCase = true) }
        }
        var waitedMs = 0L
        // This polls at most 50 times. For example, a link that drops after 300 ms leaves waitedMs
        // at 300.
        while (waitedMs < 5_000 && isStillConnected()) {
            delay(100)
            waitedMs += 100
        }
        // A still-connected link only produces a warning; start continues with SUOTA either way.
        if (isStillConnected()) {
            k0_2.a(TAG, "等了 ${waitedMs}ms 业务链路仍连着，照常发起 SUOTA（重复 Connected 的风险见 start 的 🔴）mac=$mac", "BleLog")
        } else {
            logDebug("业务链路已断开 耗时=${waitedMs}ms mac=$mac")
        }
    }

    /**
     * The arguments are stored before teardown so that every callback and cancel can reach the mac
     * and the listener.
     */
    suspend fun start(firmware: ByteArray, mac: String, callback: FirmwareUpgradeListener) {
        this.firmware = firmware
        this.callback = callback
        this.mac = mac

        logDebug("释放业务 GATT（保留配对档案），准备 SUOTA 独立连接 mac=$mac")
        // If any teardown step throws, the steps after it are skipped and the error is ignored.
        try {
            AutoReconnect.releaseForOta(mac)
            BleDeviceRegistry.disconnect(mac)
            BondCooldown.clearBondTime(mac)
            DeviceConnectManager.disconnect(mac)
            DeviceConnectController.connections.remove(mac)
        } catch (_: Throwable) {
        }

        // 等业务链路断开（最多 5s）
        awaitBleDisconnect(mac)

        // 取目标设备身份：SDK31+ 先按随机地址取，失败则退回公有地址。
        val btAdapter: BluetoothAdapter? = try {
            (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        } catch (e: Throwable) {
            null
        }
        val device: BluetoothDevice? = btAdapter?.let {
            var d: BluetoothDevice? = null
            var ok = false
            // On API 31+ the random address type is tried first; ok stays false only if that call
            // throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    d = it.getRemoteLeDevice(mac, BluetoothDevice.ADDRESS_TYPE_RANDOM); ok = true
                } catch (e: Throwable) {
                    logError("取随机地址身份失败，退回公有身份", e)
                }
            }
            // The public-address lookup is used below API 31 or after the random lookup fails; a
            // throw here yields null.
            if (!ok) { d = try { it.getRemoteDevice(mac) } catch (e: Throwable) { null } }
            d
        }
        if (device == null) {
            logError("取 BluetoothDevice 失败 mac=$mac")
            // This failure bypasses the finished flag and reports -1002 directly.
            callback.onFailed(null, -1002)
            return
        }
        // Used only for logging; device.type is read on API 33+, with -1 if it throws.
        val identity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "${device.address}/type=${try { device.type } catch (e: Throwable) { -1 }}"
            else device.address
        logInfo("SUOTA 目标身份=$identity")

        val manager = SuotaManager(lifecycleOwner, context, device, suotaListener)
        // connect leads to onDeviceReady, which starts the transfer with the stored firmware.
        manager.connect()
        suotaManager = manager
    }

    /** 取消在途刷写：停止传输，不再产生新回执，并交回业务连接。 */
    fun cancel() {
        // Both flags are set before disconnect so that the resulting callbacks report nothing
        // further.
        cancelled = true
        finished.set(true)
        try { suotaManager?.disconnect() } catch (_: Throwable) {}
        mac?.let {
            try {
                DeviceConnectController.reconnectAfterUpgrade(it, rebootSent = false)
            } catch (_: Throwable) {
            }
        }
        // Clearing these makes later callbacks find no manager, listener or mac.
        suotaManager = null
        callback = null
        mac = null
        firmware = null
    }

    companion object {
        private const val TAG = "[FwUpgrade] "
        /**
         * All output goes to the BleLog tag, with TAG as a message prefix.
         */
        private fun logDebug(msg: String) = Log.d("BleLog", TAG + msg)
        private fun logInfo(msg: String) = Log.i("BleLog", TAG + msg)
        private fun logError(msg: String, tr: Throwable? = null) =
            if (tr != null) Log.e("BleLog", TAG + msg, tr) else Log.e("BleLog", TAG + msg)
    }
}
