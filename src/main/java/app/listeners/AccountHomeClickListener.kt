/*
 * Opens the account home route through LRouter on any click of the attached view.
 */
package app.listeners

import android.view.View
import com.aleyn.router.LRouter

class AccountHomeClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        LRouter.build("/account/home").navigation()
    }
}
