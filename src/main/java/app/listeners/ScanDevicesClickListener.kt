/*
 * Opens the BLE connect route through LRouter on any click of the attached view.
 */
package app.listeners

import android.view.View
import com.aleyn.router.LRouter

class ScanDevicesClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        LRouter.build("/ble/connect").navigation()
    }
}
