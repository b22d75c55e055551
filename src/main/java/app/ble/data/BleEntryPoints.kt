/*
 * Wraps two entry actions in one function type, and the constructor's kind picks which one runs on
 * each invoke.
 */
package app.ble.data

import app.ble.DeviceApi
import nd.ServiceLocator
import com.aleyn.router.LRouter

/**
 * 无参回调：kind 为 0 时取设备接口实例，其余跳转到蓝牙连接页。
 */
class BleEntryPoints(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ServiceLocator.get(DeviceApi::class.java)
        else -> {
            LRouter.build("/ble/connect").navigation()
            Unit
        }
    }
}
