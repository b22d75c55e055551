/*
 * Turns the callback from connectPaired into a suspend call: reconnectOnce suspends until the
 * callback delivers its Boolean or the coroutine is cancelled.
 */
package app.ble.connect

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 后台单次重连：挂起等待 connectPaired 的回调结果。
 */
object ReconnectOnceJob {

    /**
     * connectPaired 的回调：协程仍活动时用回调结果恢复。
     */
    private class ReconnectCallback(private val cont: CancellableContinuation<Boolean>) : (Boolean) -> Unit {
        override fun invoke(registered: Boolean) {
            // The isActive guard ignores a callback that arrives after cancellation or after an
            // earlier resume, so the continuation is never resumed twice.
            if (cont.isActive) cont.resume(registered)
        }
    }

    /**
     * 以 autoReconnect=false 调用 connectPaired。
     *
     * @param mac 目标戒指。
     * @return connectPaired 回调给出的结果。
     */
    suspend fun reconnectOnce(mac: String): Boolean {
        return suspendCancellableCoroutine { cont ->
            DeviceConnectController.connectPaired(mac, ReconnectCallback(cont), false)
        }
    }
}
