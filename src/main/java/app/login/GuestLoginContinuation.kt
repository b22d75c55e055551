/*
 * Logs in with fixed guest credentials when the welcome screen launches GuestLoginContinuation. On
 * success it shows a toast and hands the login model to LoginFlow; on failure it toasts the error
 * message or a default text.
 */
package app.login

import app.auth.LoginFlow
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The guest login as the coroutine block the welcome screen launches. */
class GuestLoginContinuation(private val activity: LoginWelcomeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.guestLogin()
}

private suspend fun LoginWelcomeActivity.guestLogin() {
    val result = stateHolder.login("demoguest", "GUEST_PASSWORD")
    // Cleared before the result is handled, so both success and failure let another attempt start.
    loginInProgress = false
    result
        .onSuccess { loginModel ->
            showToast(getString(R.string.login_success))
            LoginFlow.onLoginSuccess(this, loginModel, "guest")
        }
        .onFailure { e ->
            showToast(e.message ?: getString(R.string.login_guest_failed))
        }
}
