package app.ble.data

import app.ble.DeviceApi
import app.router.AppNavigator
import app.service.ServiceLocator
import com.aleyn.router.LRouter

/**
 * 无参回调：kind 为 0 时取设备接口实例，其余跳转到蓝牙连接页。
 */
class BleEntryPoints(private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0, including negatives, navigates and returns Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ServiceLocator.get().create(DeviceApi::class.java)
        else -> {
            AppNavigator.navigate(LRouter.build("/ble/connect"))
            Unit
        }
    }
}
