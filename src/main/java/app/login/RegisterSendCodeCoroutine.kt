/*
 * Requests an email verification code for RegisterActivity as a suspend block, and the wrapper
 * class only forwards the activity and email. On success it toasts, cancels any running countdown
 * and starts a new CodeCountdownTimer. On failure it toasts the message or the default text and
 * re-enables the hint text so the user can try again.
 */
package app.login

import com.oblanex.ai.login.ui.RegisterActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The send-code request as the coroutine block the send-code click launches. */
class RegisterSendCodeCoroutine(
    private val activity: RegisterActivity,
    private val email: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = registerSendCodeCoroutine(activity, email)
}

/**
 * RegisterActivity 发送验证码的协程体：成功后提示已发送并重新开始倒计时，
 * 失败则提示错误信息（或默认文案）并恢复按钮可用。
 */
internal suspend fun registerSendCodeCoroutine(activity: RegisterActivity, email: String) {
    val result = activity.repository.sendEmailCode(email)
    val throwable = result.exceptionOrNull()
    if (throwable == null) {
        // 发送成功：提示并重新倒计时
        activity.showToast(activity.getString(R.string.login_code_sent))
        // Cancelling first keeps two timers from running on the same activity when a code is sent
        // again.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = CodeCountdownTimer(activity).start()
    } else {
        // 发送失败：提示错误并恢复按钮
        val message = (throwable.message
            ?: activity.getString(R.string.login_code_send_failed))
        activity.showToast(message)
        // Only the failure path re-enables the hint text here.
        activity.binding.hintText.isEnabled = true
    }
}
