/*
 * Shows the profile screen in Compose, titled with the account's display name. Its sign-out action
 * signs the account out, routes to the login path and closes this activity.
 */
package com.oblanex.ai.profile.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.aleyn.router.LRouter
import com.oblanex.app.R
import app.listeners.ProfileServiceProvider
import app.theme.ThemedActivity

/**
 * Profile screen.
 */
class ProfileActivity : ThemedActivity() {

    val accountLazy = lazy(ProfileServiceProvider())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = accountLazy.value
        // A null account and a null display name both fall back to the default name resource.
        val initialTitle = account?.getDisplayName(this) ?: getString(R.string.profile_account_default_name)

        setContent {
            ProfileContent(initialTitle, ::onSignOut)
        }
    }

    private fun onSignOut() {
        accountLazy.value?.signOut(this)
        LRouter.build("/login/login").navigation()
        finish()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
