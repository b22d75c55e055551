/*
 * After 60 s, posts one result for the pairing session if it is still the active one: BONDED if
 * the device already reports bonded, otherwise TIMEOUT.
 */
package app.ble.connect

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay

/**
 * 配对 60s 超时兜底：超时前再复查一次是否已 bond，否则回报超时。
 *
 * @param session 发起时的配对会话。
 * @param device 配对目标设备，判定 isBonded 用。
 * @param tag 来源标签，结果回报用。
 * @param target 当前配对目标，结果回报用。
 */
suspend fun bondTimeout(
    session: SystemBondManager.BondSession,
    device: BluetoothDevice,
    tag: String,
    target: SystemBondManager.BondTarget,
) {
    delay(60_000L)
    // 会话已不是当前会话则不再回报
    if (SystemBondManager.activeSession !== session) return
    if (SystemBondManager.isBonded(device)) {
        SystemBondManager.postResult(
            SystemBondManager.Result(
                outcome = SystemBondManager.BondOutcome.BONDED,
                sourceTag = tag,
                target = target,
                detail = "超时前复查确认",
            ),
        )
        // Returning here means each call posts at most one result.
        return
    }
    SystemBondManager.postResult(
        SystemBondManager.Result(
            outcome = SystemBondManager.BondOutcome.TIMEOUT,
            sourceTag = tag,
            target = target,
            detail = "60s 未完成",
        ),
    )
}
