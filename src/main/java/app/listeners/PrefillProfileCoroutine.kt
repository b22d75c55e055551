package app.listeners

import com.oblanex.ai.profile.ui.ProfileSetupActivity
import com.oblanex.app.R
import kotlinx.coroutines.CoroutineScope

/** The prefill the activity launches on its lifecycle scope once every listener is set. */
class PrefillProfileCoroutine(private val activity: ProfileSetupActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.prefillProfile()
}

suspend fun ProfileSetupActivity.prefillProfile() {
    // A missing device id, a null profile or any exception ends prefill and leaves every field
    // unchanged.
    val profile = try {
        userLazy.value?.syncProfile()
    } catch (_: Exception) { null } ?: return

    val options = resources.getStringArray(R.array.profile_health_options)

    // Gender
    profile.gender?.toInt()?.let { g -> if (g == 1 || g == 2) setGender(g) }

    // Birthday
    profile.birthday?.let { birthday = it; binding.mxValBirthday.text = it }

    // Height
    profile.height?.toInt()?.let { h ->
        height = h; binding.mxValHeight.text = getString(R.string.profile_setup_height_value, h)
    }

    // Weight (the activity keeps it as Int)
    profile.weight?.toInt()?.let { w ->
        weight = w; binding.mxValWeight.text = getString(R.string.profile_setup_weight_value, w)
    }

    // Health
    profile.healthLevel?.toInt()?.let { hl ->
        if (hl in 1..options.size) {
            health = hl; binding.mxValHealth.text = options[hl - 1]
        }
    }
}
