/*
 * Runs an account deletion for the confirm activity as a suspend block that takes a
 * CoroutineScope, where invoke ignores the scope and hands the password to a private extension on
 * the activity. That extension awaits the deletion result, clears the in-progress state, and then
 * branches on success or failure.
 */
package profile.ui.account

import android.widget.Toast
import com.aleyn.router.LRouter
import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity
import com.oblanex.app.R
import app.cycle.SessionListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The deletion request as the coroutine block the submit click launches. */
class DeleteAccountCoroutine(
    private val activity: DeleteAccountConfirmActivity,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.deleteAccountCoroutine(password)
}

private suspend fun DeleteAccountConfirmActivity.deleteAccountCoroutine(password: String) {
    val result = guard.deleteAccount(loginName, password)
    // Cleared before branching, so the submit state is refreshed on either outcome.
    deleting = false
    updateSubmitState()
    // On failure, a null or blank message falls back to the generic failure string, so the toast
    // is never empty.
    result.fold(
        onSuccess = {
            // Notify the registered session listener, if any
            val imClearListener = LRouter.getByJava(SessionListener::class.java)
            imClearListener?.onSessionStart(this)

            Toast.makeText(
                this,
                getString(R.string.profile_delete_done),
                Toast.LENGTH_SHORT
            ).show()

            val host = accountTypeProvider.value
            host?.signOut(this)

            // Back to login and close all activities of this task
            LRouter.build("/login/login").navigation(this)
            finishAffinity()
        },
        onFailure = { e ->
            val msg = e.message?.takeIf { it.isNotBlank() }
                ?: getString(R.string.profile_delete_failed)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    )
}
