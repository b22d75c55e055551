package app.login

import com.oblanex.ai.login.ui.RegisterActivity
import com.oblanex.app.R

private suspend fun RegisterActivity.checkEmail(email: String, requestId: Int) {
    val response = repository.checkAccount(email)
    // A newer keystroke changed textChangeCount, so this older response is dropped and cannot
    // overwrite a newer result.
    if (requestId != textChangeCount) {
        return
    }
    response.onSuccess { result ->
        val error = if (result.available == false) {
            when (result.code) {
                "INVALID_FORMAT" -> getString(R.string.login_invalid_email)
                "EMAIL_EXISTED" -> getString(R.string.login_email_existed)
                else -> result.message?.takeIf { it.isNotBlank() }
            }
        } else {
            null
        }
        showEmailError(error)
    }
}
