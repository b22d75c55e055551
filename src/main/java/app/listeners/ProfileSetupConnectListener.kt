/*
 * Opens the BLE connect route and then finishes the setup activity, which removes it from the back
 * stack.
 */
package app.listeners

import android.view.View
import com.aleyn.router.LRouter
import com.oblanex.ai.profile.ui.ProfileSetupActivity

class ProfileSetupConnectListener(
    private val activity: ProfileSetupActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        LRouter.build("/ble/connect").navigation()
        activity.finish()
    }
}
