package app.health.ui

import com.aleyn.router.LRouter
import app.router.LRouterNavigator

class BleConnectAction : () -> Unit {
    override fun invoke() {
        // Navigates to the /ble/connect route on every invocation, with no checks.
        LRouterNavigator.AppRouter.navigate(LRouter.build("/ble/connect"), null, 3)
    }
}
