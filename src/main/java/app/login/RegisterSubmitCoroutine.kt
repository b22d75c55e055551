/*
 * Submits a registration for RegisterActivity in two steps. requestCode turns the first two
 * arguments into a token, and signUp registers with the other two plus that token.
 * setSubmitting(false) runs on every exit: a missing token, a failed sign-up or a successful one.
 * Success toasts and passes the user to LoginFlow tagged "account", and failure toasts the
 * exception message or the default text.
 */
package app.login

import app.auth.LoginFlow
import com.oblanex.ai.login.ui.RegisterActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The registration as the coroutine block the register click launches (email, code, username, password). */
class RegisterSubmitCoroutine(
    private val activity: RegisterActivity,
    private val email: String,
    private val code: String,
    private val username: String,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The call is positional: email and code fill the parameters named phone and password, and
     * username and password fill nickname and code.
     */
    override suspend fun invoke(scope: CoroutineScope) = registerSubmitCoroutine(activity, email, code, username, password)
}

/**
 * RegisterActivity 提交注册的协程体：先换取验证凭据（为 null 时结束提交），再注册；
 * 成功后提示并走登录成功流程，失败则提示错误信息（或默认文案）。
 */
internal suspend fun registerSubmitCoroutine(
    activity: RegisterActivity,
    phone: String,
    password: String,
    nickname: String,
    code: String,
) {
    val codeToken = activity.requestCode(phone, password)
    // A null token ends the submission without calling signUp and without showing a toast here.
    if (codeToken == null) {
        activity.setSubmitting(false)
        return
    }
    val result = activity.repository.signUp(nickname, code, codeToken)
    activity.setSubmitting(false)
    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        // 注册成功
        val loginUser = result.getOrThrow()
        activity.showToast(activity.getString(R.string.login_register_success))
        LoginFlow.onLoginSuccess(activity, loginUser, "account")
    } else {
        // 注册失败
        val message = (throwable.message
            ?: activity.getString(R.string.login_register_failed))
        activity.showToast(message = message)
    }
}
