/*
 * Submits the typed feedback, the chosen type and the attached screenshots, then reports the
 * result on the feedback screen. A successful submit shows a toast and closes the screen; a failed
 * one shows a toast and leaves it open.
 */
package app.profile.feedback

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The feedback submission as the coroutine block the submit click launches. */
class SubmitFeedbackCoroutine(
    private val activity: FeedbackActivity,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the block only delegates to submitFeedback.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.submitFeedback(text)
}

suspend fun FeedbackActivity.submitFeedback(text: String) {
    // toList() hands submit a copy of the shots, so later changes to the adapter do not reach this
    // submission.
    val result = feedbackTypes.value.submit(
        applicationContext,
        feedbackType,
        text,
        shotsAdapter.value.shots.toList(),
    )

    // Skip UI updates once the Activity is finishing or already destroyed.
    if (isFinishing || isDestroyed) return

    // This runs only after the finishing check, so a closing screen never leaves its submitting
    // state.
    setSubmitting(false)
    result.fold(
        onSuccess = {
            showToast(getString(R.string.profile_feedback_success))
            finish()
        },
        onFailure = { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: getString(R.string.profile_feedback_failed)
            showToast(message)
        },
    )
}
