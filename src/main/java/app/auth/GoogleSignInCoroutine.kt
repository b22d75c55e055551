/*
 * Runs Google sign-in through the credential manager and reports errors or cancellation to the
 * callback as a message. A helper coroutine runs alongside the request and may show a network hint
 * if the request stalls. Whatever the outcome, the finally block stops that helper.
 */
package app.auth

import android.content.Context
import android.util.Log
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import app.login.GoogleLoginCallback
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.oblanex.app.R
import androidx.credentials.CredentialManager
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs Google sign-in through the credential manager and reports the outcome
 * to [callback]. An empty message is reported when the login was cancelled.
 */
suspend fun CoroutineScope.signIn(
    context: Context,
    loginFlow: GoogleSignInHelper,
    callback: GoogleLoginCallback
) {
    // After 20s without a result, hint the user if Google cannot be reached.
    val stallHint = launch {
        // The hint waits inside the caller's scope, so it runs at the same time as the suspended
        // credential request below.
        delay(20_000)
        // The reachability check runs on the IO dispatcher so any blocking network work stays off
        // the caller's thread.
        val reachable = withContext(Dispatchers.IO) {
            GoogleSignInHelper.isGoogleReachable(2)
        }
        if (!reachable) {
            callback.activity.showToast(callback.activity.getString(R.string.login_network_retry))
        }
    }
    try {
        val credentialManager = CredentialManager.create(context)
        // Builds the nonce by hashing a random UUID string with SHA-256 and hex-encoding each byte
        // as two characters, so the result is always 64 characters; a byte of 0x0a becomes "0a".
        val hashedNonce = buildString {
            UUID.randomUUID().toString()
                .let { MessageDigest.getInstance("SHA-256").digest(it.toByteArray()) }
                .forEach { append("%02x".format(it)) }
        }
        val googleIdOption = GetSignInWithGoogleOption(
            context.getString(R.string.login_google_web_client_id),
            null,
            hashedNonce
        )
        val request = GetCredentialRequest(
            credentialOptions = listOf(googleIdOption)
        )
        // Suspends until the user picks an account, cancels or the request fails; any failure is
        // handled by the catch blocks below.
        val result = credentialManager.getCredential(context, request)
        GoogleSignInHelper.handleCredential(loginFlow, result, callback)
    } catch (e: GetCredentialCancellationException) {
        Log.d("GoogleAuthManager", "Google login cancelled")
        callback.onMessage("")
    } catch (e: CancellationException) {
        callback.onMessage("")
    } catch (e: Exception) {
        Log.e("GoogleAuthManager", "Google login failed: ${e.javaClass.name} / ${e.message}", e)
        // The exception message text decides which user-facing hint is shown, with a generic
        // failure text as the fallback.
        val msg = when {
            e.message?.contains("Cannot find a matching credential") == true ->
                "未找到可用的 Google 账号，请重试"
            e.message?.contains("developer") == true ->
                "配置错误，请检查 clientId"
            else -> "Google 登录失败，请重试"
        }
        callback.onMessage(msg)
    } finally {
        // Cancelling here means the stall hint can only appear while the request is still pending.
        stallHint.cancel()
    }
}
