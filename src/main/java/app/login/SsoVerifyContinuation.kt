package app.login

import app.auth.LoginFlow
import app.auth.model.LoginModel
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R
import kotlinx.coroutines.withContext
import sso.PackageSignatures
import sso.SsoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** The SSO check as the coroutine block SsoResultHandler launches. */
class SsoVerifyContinuation(
    private val activity: LoginWelcomeActivity,
    private val result: SsoResult.Success,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.verifyThenFinishSso(result)
}

/**
 * Checks off the main thread that the package which returned the SSO result is trusted, then
 * verifies its token before completing login.
 */
private suspend fun LoginWelcomeActivity.verifyThenFinishSso(ssoCredentials: SsoResult.Success) {
    // Checks the signing certificate on the s0_2.b dispatcher rather than the caller's thread.
    val trusted = withContext(Dispatchers.IO) {
        PackageSignatures.sharesSigningCertificate(this@verifyThenFinishSso, ssoCredentials.packageName)
    }
    if (!trusted) {
        showToast(getString(R.string.login_sso_failed))
        // Stops here so the token from an untrusted package never reaches myInfoWithToken.
        return
    }
    stateHolder.myInfoWithToken(ssoCredentials.model.tokenData)
        .onSuccess { checked ->
            showToast(getString(R.string.login_success))
            // The SSO model keeps its own loginName and userId when present, while showName and
            // email always come from the check.
            val original = ssoCredentials.model
            LoginFlow.onLoginSuccess(
                this,
                LoginModel.copy(
                    original,
                    original.loginName ?: checked.loginName,
                    checked.showName,
                    original.userId ?: checked.userId,
                    checked.email
                ),
                "ralnobex"
            )
        }
        .onFailure {
            // Every myInfoWithToken failure is reported as an expired session.
            showToast(getString(R.string.login_ralnobex_expired))
        }
}
