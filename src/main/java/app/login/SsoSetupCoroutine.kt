/*
 * Decides whether the welcome screen shows an SSO login button. ssoSetupCoroutine runs the package
 * search and the enabled check on the IO dispatcher. Back in the caller's context, it reveals the
 * button and binds a click listener carrying the found target. searchSsoTarget walks
 * TrustedPackages.TOY_PACKAGES in order and keeps only apps that share the signing certificate and
 * resolve the authorize activity. querySsoState reads each candidate's login state from that app's
 * content provider.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sso.PackageSignatures
import sso.SsoAuthorizer
import sso.SsoTarget
import sso.TrustedPackages

/** 找到可用的 SSO 目标且 SSO 已启用时，显示 SSO 登录入口。 */
internal suspend fun ssoSetupCoroutine(activity: LoginWelcomeActivity) {
    // When no target is found or SSO is disabled, the function returns and leaves the button
    // untouched.
    val target = withContext(Dispatchers.IO) { searchSsoTarget(activity) } ?: return
    if (!withContext(Dispatchers.IO) { SsoAuthorizer.isEnabled(activity) }) {
        return
    }
    activity.binding.btnSsoLogin.visibility = View.VISIBLE
    activity.binding.btnSsoLogin.setOnClickListener(SsoLoginClickListener(activity, target))
}

/**
 * 依次检查受信任的应用：签名一致且能处理授权 Intent 的，已登录则带登录名返回；
 * 读不到登录状态时也返回该应用（不带登录名）；未登录则继续找下一个。
 */
private fun searchSsoTarget(context: Context): SsoTarget? {
    for (packageName in TrustedPackages.TOY_PACKAGES) {
        if (!PackageSignatures.sharesSigningCertificate(context, packageName)) {
            continue
        }
        // A failure while resolving counts as no authorizer, so the loop moves on to the next
        // package.
        val hasAuthorizer = try {
            context.packageManager.resolveActivity(
                Intent("com.ralnobex.sso.action.AUTHORIZE")
                    .setClassName(packageName, "com.ralnobex.pro.login.sso.SsoAuthorizeActivity"),
                0
            ) != null
        } catch (_: Exception) {
            false
        }
        if (!hasAuthorizer) {
            continue
        }
        val state = querySsoState(context, packageName)
        // A logged-in package is returned with its name, an unreadable state returns the package
        // without a name, and a readable logged-out state continues the loop. For example, if the
        // first package is logged out and the second is unreadable, the second is returned with a
        // null name.
        if (state != null && state.first) {
            return SsoTarget(packageName, state.second)
        }
        if (state == null) {
            return SsoTarget(packageName, null)
        }
    }
    return null
}

/** 读取目标应用的 SSO 状态（是否已登录, 登录名）；无法读取时返回 null。 */
private fun querySsoState(context: Context, packageName: String): Pair<Boolean, String?>? {
    return try {
        val uri = Uri.parse("content://$packageName.sso.state/state")
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val loggedIndex = cursor.getColumnIndex("logged_in")
            // A missing logged_in column reads as not logged in, and a missing login_name column
            // gives a null name.
            val isLoggedIn = loggedIndex >= 0 && cursor.getInt(loggedIndex) == 1
            val nameIndex = cursor.getColumnIndex("login_name")
            Pair(isLoggedIn, if (nameIndex >= 0) cursor.getString(nameIndex) else null)
        }
    } catch (e: Exception) {
        // Any exception from the query becomes null, which the search treats as an unreadable
        // state and still selects that package.
        null
    }
}
