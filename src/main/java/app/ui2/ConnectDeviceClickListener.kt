/*
 * Opens the "/ble/connect" route via LRouter on each click.
 */
package app.ui2

import android.view.View
import com.aleyn.router.LRouter

class ConnectDeviceClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        LRouter.build("/ble/connect").navigation()
    }
}
