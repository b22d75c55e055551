package app.login

import app.auth.LoginFlow
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.R
import kotlinx.coroutines.withContext
import sso.PackageSignatures
import sso.SsoResult
import ug.s0_2

/**
 * Checks off the main thread that the package which returned the SSO result is trusted, then
 * verifies its token before completing login.
 */
private suspend fun LoginWelcomeActivity.verifyThenFinishSso(ssoCredentials: SsoResult.Success) {
    // Checks the signing certificate on the s0_2.b dispatcher rather than the caller's thread.
    val trusted = withContext(s0_2.b) {
        PackageSignatures.sharesSigningCertificate(this@verifyThenFinishSso, ssoCredentials.packageName)
    }
    if (!trusted) {
        showToast(getString(R.string.login_sso_failed))
        // Stops here so the token from an untrusted package never reaches checkEmail.
        return
    }
    stateHolder.checkEmail(ssoCredentials.model.tokenData)
        .onSuccess { checked ->
            showToast(getString(R.string.login_success))
            // The SSO model keeps its own loginName and userId when present, while showName and
            // email always come from the check.
            val original = ssoCredentials.model
            LoginFlow.onLoginSuccess(
                this,
                original.copy(
                    loginName = original.loginName ?: checked.loginName,
                    showName = checked.showName,
                    userId = original.userId ?: checked.userId,
                    email = checked.email
                ),
                "ralnobex"
            )
        }
        .onFailure {
            // Every checkEmail failure is reported as an expired session.
            showToast(getString(R.string.login_ralnobex_expired))
        }
}
