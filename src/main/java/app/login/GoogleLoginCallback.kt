/*
 * Shows non-empty messages from the Google sign-in flow as toasts on the welcome screen and drops
 * empty ones.
 */
package app.login

import com.oblanex.ai.login.ui.LoginWelcomeActivity

class GoogleLoginCallback(@JvmField val activity: LoginWelcomeActivity) {

    fun onMessage(message: String) {
        if (message.isNotEmpty()) {
            activity.showToast(message)
        }
    }
}
