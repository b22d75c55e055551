/*
 * Guards firmware upgrades against stalls: after a fixed delay it cancels the active upgrade,
 * marks it failed and resets the controller. StallWatchdogCoroutine wraps this as a suspend block
 * that a coroutine can launch.
 */
package app.firmware

import android.util.Log
import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareUpgradeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * 卡死监听协程（到点兜底）：先 delay(40000ms)，到点无条件取消升级并判为失败。
 */
private suspend fun armStallWatchdog() {
    // No progress is checked during the wait; only cancelling the launching coroutine within this
    // delay prevents the failure.
    delay(40000L)
    val s = FirmwareUpgradeController.state.value
    Log.e("BleLog",
        "[FwUpgrade] 刷写 40000ms 没有进度，判为失败 state=$s mac=${FirmwareUpgradeController.upgradingMac}")
    // runCatching stops a throwing cancel from skipping the failure state and the reset.
    runCatching { FirmwareUpgradeController.controller?.cancel() }
    FirmwareUpgradeController.state.value = FirmwareUpgradeState.FailedState(null, -1006)
    FirmwareUpgradeController.reset()
}

/** The watchdog block [FirmwareUpgradeController.restartRecovery] launches (completion always null). */
class StallWatchdogCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        armStallWatchdog()
    }
}
