package app.listeners

import android.widget.Toast
import com.aleyn.router.LRouter
import com.oblanex.ai.profile.ui.ProfileSetupActivity
import com.oblanex.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The save the continue button launches on the activity's lifecycle scope. */
class SaveProfileCoroutine(
    private val activity: ProfileSetupActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveAndContinue()
}

/**
 * Save profile and navigate.
 */
suspend fun ProfileSetupActivity.saveAndContinue() {
    // A missing device id or a thrown exception other than cancellation counts as a failed save.
    val ok = try {
        userLazy.value?.saveProfile(birthday, gender, height, weight?.toDouble(), health) == true
    } catch (e: CancellationException) { throw e } catch (e: Exception) { false }

    if (settingsMode) {
        if (ok) {
            Toast.makeText(this, R.string.profile_setup_saved, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this, R.string.profile_setup_save_failed, Toast.LENGTH_SHORT).show()
            binding.mxContinue.isEnabled = true
        }
    } else {
        if (!ok) {
            Toast.makeText(this, R.string.profile_setup_save_failed_later, Toast.LENGTH_SHORT).show()
        }
        LRouter.build("/ble/connect").navigation()
        finish()
    }
}
