/*
 * Waits 180 s, sets backgrounded, cancels the stored timeoutJob, then asks the reconnector to
 * disconnect idle links.
 */
package app.ble.connect

import android.util.Log
import kotlinx.coroutines.delay

/**
 * 退后台满 3 分钟后进入后台状态，开始断开空闲的戒指。
 */
suspend fun backgroundTimeout() {
    delay(180_000L)
    BleBackgroundReconnector.backgrounded = true
    BleBackgroundReconnector.timeoutJob?.cancel()
    Log.i(
        "BleBackground",
        "退后台满 3 分钟，开始断开空闲的戒指 在线=" +
            DeviceConnectController.getConnections().size,
    )
    BleBackgroundReconnector.disconnectIdleLinks()
}
