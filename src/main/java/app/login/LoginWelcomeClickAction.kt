/*
 * One click handler serves two uses, chosen by kind: 0 opens the web route with the terms
 * document, and any other value invokes target as a plain callback.
 */
package app.login

import com.aleyn.router.LRouter
import com.oblanex.ai.login.ui.LoginWelcomeActivity

/** kind 为 0 时打开服务条款页，否则执行传入的回调。 */
class LoginWelcomeClickAction(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0, target must be a LoginWelcomeActivity; for any other kind it must be
                // a () -> Unit, or the cast throws.
                val activity = target as LoginWelcomeActivity
                LRouter.build("/profile/web").also {
                    it.extras.putString("web_legal_doc", "terms")
                }.navigation(activity)
            }

            else -> (target as () -> Unit).invoke()
        }
    }
}
