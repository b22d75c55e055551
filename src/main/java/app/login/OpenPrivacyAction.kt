package app.login

import com.aleyn.router.LRouter
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import d7.f_2

/** 打开隐私政策页。 */
class OpenPrivacyAction(
    @JvmField val activity: LoginWelcomeActivity
) : () -> Unit {

    override fun invoke() {
        // This uses the same route and arguments as the terms link, but with "privacy".
        f_2.a_2.a(
            LRouter.build("/profile/web").also {
                it.extras.putString("web_legal_doc", "privacy")
            },
            activity,
            2
        )
    }
}
