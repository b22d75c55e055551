package com.oblanex.ai.profile.ui.account

import app.cycle.AccountHost
import com.aleyn.router.LRouter

/** The registered AccountHost (the app's AuthManager), or null when none is registered. */
class AccountRepoFactory : () -> AccountHost? {
    override fun invoke(): AccountHost? = LRouter.getByJava(AccountHost::class.java)
}
