/*
 * Opens device settings with the device serial number passed as the device_mac extra when one is
 * available; otherwise it sends the user to BLE connect.
 */
package app.listeners

import android.view.View
import com.aleyn.router.LRouter

class DeviceSettingsClickListener(
    private val fragment: ProfileHomeFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val mac = fragment.deviceProvider?.getSerialNumber(fragment.requireContext())
        // A null provider also lands here, because the safe call yields null.
        if (mac == null) {
            LRouter.build("/ble/connect").navigation()
        } else {
            val request = LRouter.build("/device/settings")
            request.extras.putString("device_mac", mac)
            request.navigation()
        }
    }
}
