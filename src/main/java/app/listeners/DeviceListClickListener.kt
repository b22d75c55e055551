/*
 * Opens the device list route through LRouter on each click.
 */
package app.listeners

import android.view.View
import com.aleyn.router.LRouter

class DeviceListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        LRouter.build("/device/list").navigation()
    }
}
