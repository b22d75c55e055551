package app.listeners

import com.oblanex.ai.profile.ui.ProfileSetupActivity
import com.oblanex.app.R

suspend fun ProfileSetupActivity.prefillProfile() {
    // A missing device id, a null profile or any exception ends prefill and leaves every field
    // unchanged.
    val profile = try {
        lDeviceId.value?.syncProfile()
    } catch (_: Exception) { null } ?: return

    val options = resources.getStringArray(R.array.profile_health_options)

    // Gender
    profile.gender?.toInt()?.let { g -> if (g == 1 || g == 2) setGender(g) }

    // Name
    profile.birthday?.let { name = it; binding.nameView.text = it }

    // Height
    profile.height?.toInt()?.let { h ->
        height = h; binding.heightView.text = getString(R.string.profile_setup_height_value, h)
    }

    // Weight (the activity keeps it as Int)
    profile.weight?.toInt()?.let { w ->
        weight = w; binding.weightView.text = getString(R.string.profile_setup_weight_value, w)
    }

    // Health
    profile.healthLevel?.toInt()?.let { hl ->
        if (hl in 1..options.size) {
            health = hl; binding.healthView.text = options[hl - 1]
        }
    }
}
