/*
 * Runs the register screen's on-blur email check. The coroutine block calls checkEmail, which asks
 * the repository about the address and then shows a mapped error on the activity or clears it.
 */
package app.login

import com.oblanex.ai.login.ui.RegisterActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The on-blur email check as the coroutine block EmailFocusListener launches. */
class EmailCheckContinuation(
    private val activity: RegisterActivity,
    private val email: String,
    private val requestId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkEmail(email, requestId)
}

private suspend fun RegisterActivity.checkEmail(email: String, requestId: Int) {
    val response = repository.checkAccount(email)
    // A reply is dropped if the text changed after this check started, so a slow answer for an
    // older address cannot overwrite the current one.
    if (requestId != textChangeCount) {
        return
    }
    response.onSuccess { result ->
        val error = if (result.valid == false) {
            // Known reasons map to local strings. Any other reason falls back to a non-blank
            // server message, or else no error.
            when (result.reason) {
                "INVALID_FORMAT" -> getString(R.string.login_invalid_email)
                "EMAIL_EXISTED" -> getString(R.string.login_email_existed)
                else -> result.message?.takeIf { it.isNotBlank() }
            }
        } else {
            // A null valid counts as accepted and clears the error.
            null
        }
        showEmailError(error)
    }
}
