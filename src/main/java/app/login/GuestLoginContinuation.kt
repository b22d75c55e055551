package app.login

import app.auth.LoginFlow
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R

private suspend fun LoginWelcomeActivity.guestLogin() {
    val result = stateHolder.login("demoguest", "GUEST_PASSWORD")
    // Cleared before the result is inspected, so success and failure both leave login enabled
    // again.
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
