/*
 * Click handler that opens the "/ble/connect" route through LRouter and ignores the clicked view.
 */
package app.ui2

import com.aleyn.router.LRouter

class ConnectClickListener2 : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        LRouter.build("/ble/connect").navigation()
    }
}
