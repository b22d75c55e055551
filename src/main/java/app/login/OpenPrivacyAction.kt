/*
 * Opens the "/profile/web" route with web_legal_doc set to "privacy", the same page
 * LoginWelcomeClickAction opens with "terms".
 */
package app.login

import com.aleyn.router.LRouter
import com.oblanex.ai.login.ui.LoginWelcomeActivity

/** 打开隐私政策页。 */
class OpenPrivacyAction(
    @JvmField val activity: LoginWelcomeActivity
) : () -> Unit {

    override fun invoke() {
        LRouter.build("/profile/web").also {
            it.extras.putString("web_legal_doc", "privacy")
        }.navigation(activity)
    }
}
