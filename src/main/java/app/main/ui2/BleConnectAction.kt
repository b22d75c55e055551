/*
 * Invoked as a plain function, it navigates to the "/ble/connect" route through LRouter.
 */
package app.main.ui2

import com.aleyn.router.LRouter

/** 去往蓝牙连接页面。 */
class BleConnectAction : () -> Unit {
    override fun invoke() {
        LRouter.build("/ble/connect").navigation()
    }
}
