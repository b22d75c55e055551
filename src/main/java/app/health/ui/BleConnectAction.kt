/*
 * A no-argument callback that navigates to the /ble/connect route through LRouter with a null
 * context.
 */
package app.health.ui

import com.aleyn.router.LRouter

class BleConnectAction : () -> Unit {
    override fun invoke() {
        LRouter.build("/ble/connect").navigation(null)
    }
}
