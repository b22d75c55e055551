/*
 * Sends the same frame to the activity's device five times, one second apart, with no wait before
 * the first send.
 */
package ble.settings.ui

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import kotlinx.coroutines.delay

/** [DeviceSettingsActivity.findDevice] 的后台任务：每隔 1 秒发送一次寻找设备指令帧，共 5 次。 */
internal class FindDeviceJob(private val activity: DeviceSettingsActivity) {

    suspend fun run() {
        repeat(5) { i ->
            if (i > 0) delay(1_000)
            // A missing device ends the whole job, while a missing controller only skips that one
            // attempt.
            val live = activity.getDevice() ?: return
            activity.getDeviceController()?.sendFrame(
                live,
                byteArrayOf(-2, -4, 4, 0, 1, 0, 1, 0, 1, 0) + byteArrayOf(1.coerceIn(0, 255).toByte())
            )
        }
    }
}
