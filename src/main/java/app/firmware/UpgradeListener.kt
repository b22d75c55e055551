/*
 * Relays FirmwareUpgrader callbacks into the controller: progress becomes UploadingState,
 * connecting cancels the watchdog and shows Rebooting, and failure or success end the run.
 * canUpgrade decides whether success goes straight to Done or into recoverAfterUpgrade.
 */
package app.firmware

import kotlinx.coroutines.launch
import java.util.Locale

class UpgradeListener(
    private val mac: String,
    private val canUpgrade: Boolean,
) : FirmwareUpgradeListener {
    override fun onConnecting() {
        FirmwareUpgradeController.upgradeJob?.cancel()
        FirmwareUpgradeController.state.value = FirmwareUpgradeState.RebootingState.INSTANCE
    }

    override fun onProgress(progress: Int) {
        // 升级回调还在推进 —— 重装看门狗
        FirmwareUpgradeController.restartRecovery()
        FirmwareUpgradeController.state.value = FirmwareUpgradeState.UploadingState(progress)
    }

    override fun onFailed(errorMessage: String?, errorCode: Int) {
        FirmwareUpgradeController.state.value = FirmwareUpgradeState.FailedState(errorMessage, errorCode)
        FirmwareUpgradeController.reset()
    }

    override fun onDone() {
        // Drops the cached entry; the key is uppercased with Locale.ROOT so it doesn't depend on
        // the device locale.
        FirmwareCache.states.remove(mac.uppercase(Locale.ROOT))
        if (canUpgrade) {
            // 升级固件后，恢复出厂设置
            FirmwareUpgradeController.state.value = FirmwareUpgradeState.ResettingState.INSTANCE
            // reset is not called here; recoverAfterUpgrade calls it when it finishes.
            FirmwareUpgradeController.restoreJob = FirmwareUpgradeController.scope.launch {
                FirmwareUpgradeController.recoverAfterUpgrade(mac)
            }
        } else {
            FirmwareUpgradeController.state.value = FirmwareUpgradeState.DoneState.INSTANCE
            FirmwareUpgradeController.reset()
        }
    }
}
