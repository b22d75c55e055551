/*
 * Tracks a single firmware upgrade and publishes its progress through a FirmwareUpgradeState flow.
 * startUpgrade marks the mac busy and launches the download-and-flash coroutine, then listener
 * callbacks advance the state and re-arm the watchdog via restartRecovery. When a factory reset is
 * requested, recoverAfterUpgrade waits for reconnection, sends a frame and wipes local health
 * data. Finishing paths set Done or Failed before reset frees the busy flag, and resetIfFinished
 * later returns the flow to Idle.
 */
package app.firmware

import android.util.Log
import app.ble.connect.DeviceConnectController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object FirmwareUpgradeController {
    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope, so later runs can still
     * launch here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val state = MutableStateFlow<FirmwareUpgradeState>(FirmwareUpgradeState.IdleState.INSTANCE)
    val stateFlow = state.asStateFlow()

    var controller: FirmwareUpgrader? = null

    /**
     * Set in UpgradeListener.onDone; reset drops the reference without cancelling it, so recovery
     * that calls reset itself keeps running.
     */
    var restoreJob: Job? = null

    /** 当前正在升级的设备 mac；非 null 表示升级进行中。 */
    @Volatile
    var upgradingMac: String? = null

    var upgradeJob: Job? = null
    /**
     * Done is set on both paths, even when no connection comes back; the 2 s and 1 s pauses
     * surround the frame before data is wiped and a reconnect is asked for.
     */
    suspend fun recoverAfterUpgrade(mac: String) {
        val connected = waitForConnection(mac)
        if (connected == null) {
            Log.w("BleLog", "[FwUpgrade] 升级后等不到重连，跳过恢复出厂 mac=$mac")
            state.value = FirmwareUpgradeState.DoneState.INSTANCE
            reset()
            return
        }
        delay(2_000L)
        val worker = connected.protocol
            // 下发恢复出厂指令帧
            if (worker is ble.WklDeviceProtocol) {
                UpgradeLog.log("[FwUpgrade] 下发恢复出厂 mac=", connected.mac, "BleLog")
                worker.sendFrame(connected, byteArrayOf(0xfe.toByte(), 0xfc.toByte(), 0x27, 0x00, 0x01, 0x00, 0x01, 0x00, 0x01, 0x00) + byteArrayOf(0x02))
            }
        delay(1_000L)

        clearLocalHealthData(mac)
        // runCatching keeps a reconnect failure from blocking Done and reset.
        runCatching { DeviceConnectController.reconnectAfterUpgrade(mac, rebootSent = true) }
        state.value = FirmwareUpgradeState.DoneState.INSTANCE
        reset()
    }
    /** 轮询等重连恢复出可用连接；超时返回 null。 */
    private suspend fun waitForConnection(mac: String): app.ble.connect.BleDevice? {
        // elapsedRealtime ignores wall-clock changes; 90 s at 500 ms per poll gives about 180
        // checks.
        val deadline = android.os.SystemClock.elapsedRealtime() + 90_000L
        while (android.os.SystemClock.elapsedRealtime() < deadline) {
            DeviceConnectController.getConnection(mac)?.let { return it }
            delay(500L)
        }
        return null
    }

    /** 清本地存储（水位线 + 本地健康数据）。 */
    private suspend fun clearLocalHealthData(mac: String) {
        DeviceConnectController.appContext?.let { app.health.sync2.WatermarkUtil.clearWatermark(it, mac) }
        val sink = app.health2.HealthSinkRegistry.getSink()
        if (sink == null) {
            Log.w("BleLog", "[FwUpgrade] sink 未注册，跳过清本地数据 mac=$mac")
            return
        }
        runCatching { sink.onEvent(mac) }
            .onSuccess { UpgradeLog.log("[FwUpgrade] 已清空本地健康数据 mac=", mac, "BleLog") }
            .onFailure { Log.e("BleLog", "[FwUpgrade] 清本地健康数据失败 mac=$mac", it) }
    }

    /**
     * Leaves state untouched, so callers set Done or Failed first; afterwards isUpgrading is false
     * and startUpgrade accepts a new run.
     */
    fun reset() {
        upgradeJob?.cancel()
        upgradeJob = null
        upgradingMac = null
        controller = null
        restoreJob = null
    }

    /**
     * Only terminal states return to Idle, so a running upgrade keeps its state.
     */
    fun resetIfFinished() {
        val current = state.value
        if (current is FirmwareUpgradeState.DoneState || current is FirmwareUpgradeState.FailedState) {
            state.value = FirmwareUpgradeState.IdleState.INSTANCE
        }
    }

    fun isUpgrading(): Boolean = upgradingMac != null

    /**
     * Starts an upgrade run of [mac] from the image at [url] (download 0-50 %, SUOTA 50-100 %, then a
     * factory reset when [factoryReset]); false when a run is already going.
     */
    fun startUpgrade(ctx: Context, lifecycle: Lifecycle, mac: String, factoryReset: Boolean, url: String): Boolean {
        if (isUpgrading()) return false
        upgradingMac = mac
        state.value = FirmwareUpgradeState.DownloadingState(0)
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        scope.launch { startUpgradeCoroutine(ctx, owner, mac, UpgradeListener(mac, factoryReset), url) }
        return true
    }

    /** 取消旧的看门狗任务并重新启动。 */
    fun restartRecovery() {
        upgradeJob?.cancel()
        upgradeJob = scope.launch(block = StallWatchdogCoroutine(2, null))
    }
}
