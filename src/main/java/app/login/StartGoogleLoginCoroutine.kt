package app.login

import app.auth.signIn
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/** The Google login start as the coroutine block the welcome screen launches. */
class StartGoogleLoginCoroutine(private val activity: LoginWelcomeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startGoogleLoginCoroutine(activity)
}

/** 启动 Google 登录流程，过程中的提示信息由 [GoogleLoginCallback] 显示。 */
internal suspend fun startGoogleLoginCoroutine(activity: LoginWelcomeActivity) {
    val helper = activity.googleSignInHelper
    val callback = GoogleLoginCallback(activity)
    // Messages produced during sign-in reach the user only through this callback.
    coroutineScope { signIn(activity, helper, callback) }
}
