package app.login

import app.auth.GoogleSignInHelper
import app.auth.LoginFlow
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R

/**
 * LoginWelcomeActivity 用 Google 账号向后端登录的协程体：成功则提示并走登录成功流程，
 * 失败则提示错误信息（或默认的 Google 登录失败文案）。
 */
internal suspend fun googleLoginCoroutine(
    activity: LoginWelcomeActivity,
    account: GoogleSignInHelper.GoogleAccount,
) {
    // This call carries the Google ID token and profile fields, and its Result supplies the
    // logged-in user. No submitting state is cleared here.
    val result = activity.stateHolder.resetPassword(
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
            activity = activity, loginUser = loginUser, method = "google"
        )
    } else {
        // 登录失败
        val message = (throwable.message
            ?: activity.getString(R.string.login_google_failed))
        activity.showToast(message)
    }
}
