/*
 * Sends a Google account picked on the welcome screen to the backend and reports the outcome.
 * GoogleLoginCoroutine only forwards to googleLoginCoroutine, and its scope and completion are
 * unused. The function passes the account's token, email, name and picture URI to
 * stateHolder.googleLogin. On success it toasts and hands the returned user to LoginFlow tagged
 * "google"; on failure it toasts the exception message or the Google-failure text.
 */
package app.login

import app.auth.GoogleSignInHelper
import app.auth.LoginFlow
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The backend Google login as the coroutine block GoogleSignInHelper launches. */
class GoogleLoginCoroutine(
    private val activity: LoginWelcomeActivity,
    private val account: GoogleSignInHelper.GoogleAccount,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = googleLoginCoroutine(activity, account)
}

/**
 * LoginWelcomeActivity 用 Google 账号向后端登录的协程体：成功则提示并走登录成功流程，
 * 失败则提示错误信息（或默认的 Google 登录失败文案）。
 */
internal suspend fun googleLoginCoroutine(
    activity: LoginWelcomeActivity,
    account: GoogleSignInHelper.GoogleAccount,
) {
    val result = activity.stateHolder.googleLogin(
        idToken = account.idToken,
        email = account.email,
        displayName = account.displayName,
        photoUrl = account.profilePictureUri
    )
    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        // 登录成功
        val loginUser = result.getOrThrow()
        activity.showToast(activity.getString(R.string.login_success))
        LoginFlow.onLoginSuccess(
            activity, loginUser, "google"
        )
    } else {
        // 登录失败
        val message = (throwable.message
            ?: activity.getString(R.string.login_google_failed))
        activity.showToast(message)
    }
}
