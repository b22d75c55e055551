/*
 * Removes the system Bluetooth bonds for a list of MACs, one after another.
 */
package app.ble.connect

import android.content.Context

/**
 * 解绑系统蓝牙配对。
 *
 * 逐个处理所有 MAC，全部成功时返回 true。
 */
class UnbindSystemPairingAction(
    private val context: Context,
    private val macs: List<String>
) {
    suspend operator fun invoke(): Boolean {
        // map runs every removal before all checks the results, so one failure doesn't skip later
        // MACs; an empty list yields true.
        return macs.map { SystemBondManager.remove(context, it, 2000L) }.all { it }
    }
}
