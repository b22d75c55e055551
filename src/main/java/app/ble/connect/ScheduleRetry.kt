/*
 * startBondedRetry stores one retry job per upper-cased MAC in BleDeviceRegistry.connections.
 * scheduleRetry then works through the delay table and removes that entry when it ends.
 */
package app.ble.connect

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 直连重试调度：按 [BleDeviceRegistry.retryDelaysMs] 逐轮等待后直连重试。
 * 已连上即停，正在连接则跳过本轮；退避表用尽后等用户手动连接。
 * 无论怎样结束，都会把该 mac 从 [BleDeviceRegistry.connections] 摘掉。
 */
suspend fun CoroutineScope.scheduleRetry(mac: String, paired: suspend (String) -> Boolean) {
    var round = 0
    try {
        while (true) {
            if (!isActive) return
            // The loop ends when round runs past the table. With three delays, rounds 0 to 2 run,
            // then the loop breaks and the log reports 3 rounds.
            val delayMs = BleDeviceRegistry.retryDelaysMs.getOrNull(round) ?: break
            delay(delayMs)

            if (DeviceConnectController.isConnected(mac)) return
            // A connection already in progress uses up a round and its delay without calling
            // paired.
            if (DeviceConnectController.isConnecting(mac)) {
                round++
                continue
            }

            Log.i("BleLog", "[DirectConnect] $mac 第 ${round + 1} 轮直连重试")
            if (paired(mac)) {
                Log.i("BleLog", "[DirectConnect] $mac 直连重试成功")
                return
            }
            round++
        }
        Log.i("BleLog", "[DirectConnect] $mac 退避重试用尽（共 $round 轮），等用户手点「去连接」")
    } finally {
        // This runs on return, break, cancellation or exception. It uses the same upper-case key
        // that startBondedRetry stored.
        BleDeviceRegistry.connections.remove(mac)
    }
}

/**
 * Starts the bonded direct-connect retries for [mac] on [BleDeviceRegistry.scope], unless a retry
 * job for it is already running.
 */
fun startBondedRetry(mac: String, paired: suspend (String) -> Boolean) {
    val key = mac.uppercase(Locale.ROOT)
    // Only a live job blocks a new launch, so a finished retry job can be replaced.
    if (BleDeviceRegistry.connections[key]?.isActive == true) return
    BleDeviceRegistry.connections[key] = BleDeviceRegistry.scope.launch { scheduleRetry(key, paired) }
}
