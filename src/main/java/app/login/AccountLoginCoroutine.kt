/*
 * Runs an account-and-password login for LoginAccountActivity as a suspend block.
 * AccountLoginCoroutine only forwards to accountLoginCoroutine and ignores its scope and
 * completion. The function awaits sessionStore.login and clears the submitting state. It then
 * shows a success toast and hands the user to LoginFlow, or shows the failure message.
 */
package app.login

import com.oblanex.ai.login.ui.LoginAccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The account login as the coroutine block the login screen's submit click launches. */
class AccountLoginCoroutine(
    private val activity: LoginAccountActivity,
    private val account: String,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = accountLoginCoroutine(activity, account, password)
}

/**
 * LoginAccountActivity 账号登录的协程体：结束提交状态后，成功则提示并走登录成功流程，
 * 失败则提示错误信息（或默认文案）。
 */
internal suspend fun accountLoginCoroutine(
    activity: LoginAccountActivity,
    account: String,
    password: String,
) {
    val result = activity.sessionStore.login(account, password)
    // This runs before the branch, so the submitting state is cleared on both success and failure.
    activity.setSubmitting(false)
    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        // 登录成功
        val loginUser = result.getOrThrow()
        android.widget.Toast.makeText(
            activity, activity.getString(com.oblanex.app.R.string.login_success),
            android.widget.Toast.LENGTH_SHORT
        ).show()
        // The "account" tag tells LoginFlow which login method produced this user.
        app.auth.LoginFlow.onLoginSuccess(
            activity, loginUser, "account"
        )
    } else {
        // 登录失败
        val message = (throwable.message
            ?: activity.getString(com.oblanex.app.R.string.login_login_failed))
        android.widget.Toast.makeText(
            activity, message, android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
