package app.login

import com.oblanex.ai.login.ui.LoginWelcomeActivity

/** 启动 Google 登录流程，过程中的提示信息由 [GoogleLoginCallback] 显示。 */
internal suspend fun startGoogleLoginCoroutine(activity: LoginWelcomeActivity) {
    val helper = activity.googleSignInHelper
    val callback = GoogleLoginCallback(activity)
    // Messages produced during sign-in reach the user only through this callback.
    helper.signIn(activity, callback)
}
