package app.ble.connect

import android.bluetooth.BluetoothDevice
import android.util.Log
import kotlinx.coroutines.delay

/**
 * 配对开始后每 1s 轮询一次是否已 bond，会话被替换或结束时停止。
 *
 * @param session 发起轮询时的配对会话。
 * @param device 配对目标设备，判定 isBonded 用。
 * @param mac 当前配对 mac，日志用。
 * @param tag 来源标签，结果回报用。
 * @param target 当前配对目标，结果回报用。
 */
suspend fun bondPoll(
    session: SystemBondManager.BondSession,
    device: BluetoothDevice,
    mac: String,
    tag: String,
    target: SystemBondManager.BondTarget,
) {
    // 会话已不是当前会话则不再轮询
    if (SystemBondManager.activeSession !== session) return
    // The first bond check comes after 1,000 ms, not at once.
    delay(1_000L)
    // Compared by identity, so any replacement session, even an equal one, stops the poll.
    while (SystemBondManager.activeSession === session) {
        if (SystemBondManager.isBonded(device)) {
            // 没收到系统广播，但轮询发现已配上
            Log.i(
                "BleBond",
                "轮询发现已 bond（这台的广播被系统吞了）mac=$mac",
            )
            // BONDED is posted once and the poll ends.
            SystemBondManager.postResult(
                SystemBondManager.Result(
                    outcome = SystemBondManager.BondOutcome.BONDED,
                    sourceTag = tag,
                    target = target,
                    detail = "轮询确认（未收到广播）",
                ),
            )
            return
        }
        // Checked again before waiting, so a session replaced during isBonded stops the poll
        // without another 1,000 ms delay.
        if (SystemBondManager.activeSession !== session) return
        delay(1_000L)
    }
}
