/*
 * Click listener whose behaviour is chosen by its constructor. For a device record it opens
 * "/device/settings" with the record's mac as "device_mac". For an AiFlowActivity it sets
 * selectedMode to 1 and calls applySelectedMode.
 */
package app.ui2

import android.view.View
import com.aleyn.router.LRouter
import com.oblanex.ai.ai.ui.AiFlowActivity
import com.oblanex.ai.ble.ui.DeviceListActivity
import app.ble.connect.DeviceListLoader

class MultiActionClickListener private constructor(val type: Int, val target: Any) : View.OnClickListener {

    constructor(activity: AiFlowActivity) : this(1, activity)
    constructor(activity: DeviceListActivity, record: DeviceListLoader.DeviceRecord) : this(0, record)

    override fun onClick(view: View) {
        // Type 0 comes only from the device-record constructor, and any other type casts target to
        // AiFlowActivity.
        when (type) {
            0 -> {
                val builder = LRouter.build("/device/settings")
                builder.withString("device_mac", (target as DeviceListLoader.DeviceRecord).mac)
                builder.navigation()
            }

            else -> {
                val activity = target as AiFlowActivity
                activity.selectedMode = 1
                activity.applySelectedMode()
            }
        }
    }
}
