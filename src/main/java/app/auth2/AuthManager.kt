package app.auth2

import android.content.Context
import com.oblanex.ai.profile.ui.account.AccountActivity
import app.auth.BorderUtils
import app.auth.LoginFlow
import app.cache.CacheController
import app.cycle.AccountHost
import app.cycle.AppSingleton
import app.cycle.MyInfo
import app.cycle.SessionListener
import app.health.sync.SecureCredentialsReader
import auth.AuthRepository
import com.aleyn.router.LRouter
import kotlinx.coroutines.launch

/**
 * Implementation of [AccountHost] backed by the app's login state: the values cached in
 * [BorderUtils] and the `secure_prefs` shared preferences.
 */
class AuthManager : AccountHost {

    /**
     * Built on first use, so the repository and ServiceLocator.authApi are untouched until
     * loadAccount runs.
     */
    private val repoLazy = lazy { AuthRepository() }

    override fun getAccountName(context: Context): String? {
        // First check cache
        if (!BorderUtils.cachedAccountEmail.isNullOrEmpty()) {
            return BorderUtils.cachedAccountEmail
        }
        // Try to restore from SharedPreferences
        val prefs = context.applicationContext.getSharedPreferences("secure_prefs", 0)
        // On a cache miss the stored "loginMethod" value replaces the cached one, even when it is
        // null.
        return prefs.getString("loginMethod", null)
            .also { BorderUtils.cachedAccountEmail = it }
    }

    override suspend fun loadAccount(context: Context): MyInfo? {
        val repo = repoLazy.value
        // A failed or empty lookup returns null and leaves every cached value unchanged.
        val info = repo.getCurrentUser().getOrNull() ?: return null

        // Cache for subsequent access; the login name stands in for a missing display name
        val displayName = info.showName ?: info.loginName
        // Blank values are skipped, so a value cached earlier survives a blank field.
        displayName?.let { if (!it.isBlank()) BorderUtils.cachedUserName = it }
        info.loginName?.let { if (!it.isBlank()) BorderUtils.cachedLoginName = it }
        info.userId?.let {
            if (!it.isBlank()) {
                // The user id goes to both the memory cache and the prefs; apply() writes the
                // prefs asynchronously.
                BorderUtils.cachedServerUrl = it
                // Also persist the user id in SharedPreferences
                val prefs = context.applicationContext.getSharedPreferences("secure_prefs", 0)
                prefs.edit().putString("userId", it).apply()
            }
        }

        // displayName falls back to loginName, so it is non-null whenever loginName is.
        return MyInfo(displayName, info.avatar, info.loginName)
    }

    override fun getLoginName(activity: AccountActivity): String? {
        // Try memory cache first
        if (!BorderUtils.cachedLoginName.isNullOrEmpty()) {
            return BorderUtils.cachedLoginName
        }
        // Fallback: shared preferences
        val prefs = activity.applicationContext.getSharedPreferences("secure_prefs", 0)
        // As in getAccountName, a miss caches the stored value even when it is null.
        return prefs.getString("loginName", null)
            .also { BorderUtils.cachedLoginName = it }
    }

    override fun signOut(context: Context) {
        // 1. Launch the device call while the creds are still in the secure prefs.
        runCatching {
            AppSingleton.instance?.let { s ->
                val credentials = SecureCredentialsReader.readCredentials(context)
                s.records(s.scope.launch {
                    s.settings(credentials)
                })
            }
        }
        // 2. Wipe credential prefs with apply() (async commit)
        val prefs = context.applicationContext.getSharedPreferences("secure_prefs", 0)
        prefs.edit().remove("token").apply()
        prefs.edit().remove("secretKey").apply()
        prefs.edit()
            .remove("loginName")
            .remove("loginMethod")
            .remove("userId")
            .apply()

        // 3. Clear memory cache
        BorderUtils.cachedToken = null
        BorderUtils.cachedLoginName = null
        BorderUtils.cachedUserName = null
        BorderUtils.cachedAccountEmail = null
        BorderUtils.cachedServerUrl = null

        // 4. Reset loginFlow singleton
        LoginFlow.finishStack = false

        // 5. Notify session end via SessionListener
        val listener = LRouter.getByJava(SessionListener::class.java)
        listener?.onSessionEnd(context)

        // Runs last, after prefs and memory are cleared and the listener is notified.
        CacheController.invalidate(CacheController.CacheEvent.LOGOUT)
    }

    override fun isLoggedIn(context: Context): Boolean {
        // Only a non-empty token counts; null or "" falls back to the prefs.
        if (!BorderUtils.cachedToken.isNullOrEmpty()) return true
        
        // Fallback check
        val prefs = context.applicationContext.getSharedPreferences("secure_prefs", 0)
        val token = prefs.getString("token", null)
        // Caches the stored token even when null, so a missing token is looked up again on the
        // next call.
        BorderUtils.cachedToken = token
        return !token.isNullOrEmpty()
    }

    override fun getDisplayName(context: Context): String? {
        return BorderUtils.cachedUserName
    }
}
