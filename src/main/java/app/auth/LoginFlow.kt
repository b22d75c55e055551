/*
 * Handles the shared steps after any successful login. It may start a cloud sync when a different
 * user logs in, then saves the session to the "secure_prefs" preferences and the BorderUtils
 * caches. It then picks the next screen. The finishStack flag, the login method and whether a
 * profile loads decide that screen.
 */
package app.auth

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.model.LoginModel
import app.cache.AuthEvents
import app.cache.activity.ActivityRegistry
import app.cycle.AppSingleton
import app.cycle.HealthDataWriter
import app.cycle.SessionListener
import app.health.sync.SecureCredentialsReader
import com.aleyn.router.LRouter
import kotlinx.coroutines.launch

// 登录成功后的公共处理：保存会话信息并按状态跳转。
object LoginFlow {

    /**
     * Read by each successful login and reset there, so only one login acts on a given setting.
     */
    @Volatile
    var finishStack: Boolean = false

    // finishStack 模式下需要一并关闭的页面
    interface FinishableScreen

    fun onLoginSuccess(
        activity: Activity,
        data: LoginModel,
        loginMethod: String
    ) {
        // Reloads the token from preferences when the cache is empty, so an earlier session is
        // still detected after the in-memory cache is lost.
        if (BorderUtils.cachedToken.isNullOrEmpty()) {
            val tokenPrefs = activity.applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            BorderUtils.cachedToken = tokenPrefs.getString("token", null)
        }
        // 已有登录会话且用户发生变化时，触发云同步
        if (!BorderUtils.cachedToken.isNullOrEmpty()) {
            if (BorderUtils.cachedServerUrl.isNullOrEmpty()) {
                val userPrefs = activity.applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
                BorderUtils.cachedServerUrl = userPrefs.getString("userId", null)
            }
            // The stored userId is kept in cachedServerUrl. If it was "a" and data.userId is "b",
            // a sync starts. A null previous id also starts one.
            val previousUserId = BorderUtils.cachedServerUrl
            if (previousUserId == null || previousUserId != data.userId) {
                // Any failure while reading credentials or starting the sync is swallowed, so the
                // login steps below still run.
                runCatching {
                    val cloudSync = AppSingleton.instance
                    if (cloudSync != null) {
                        val credentials = SecureCredentialsReader.readCredentials(activity)
                        cloudSync.records(cloudSync.scope.launch { cloudSync.settings(credentials) })
                    }
                }
            }
        }

        val prefs = activity.applicationContext.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("token", data.tokenData).apply()
        // The secretKey is written only when the model carries one; otherwise the stored key is
        // kept.
        data.secretKey?.let { prefs.edit().putString("secretKey", it).apply() }

        BorderUtils.cachedToken = data.tokenData
        BorderUtils.cachedLoginName = data.loginName
        BorderUtils.cachedUserName = if (data.showName != null) data.showName else data.loginName
        // cachedAccountEmail receives the login method string, not an email.
        BorderUtils.cachedAccountEmail = loginMethod
        if (data.loginName != null) {
            prefs.edit().putString("loginName", data.loginName).apply()
        }
        prefs.edit().putString("loginMethod", loginMethod).apply()

        // A blank userId counts as null and removes the stored id. The next login then treats the
        // previous user as unknown.
        val userId = data.userId?.takeIf { it.isNotBlank() }
        BorderUtils.cachedServerUrl = userId
        val securePrefs = activity.applicationContext
            .getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        if (userId == null) {
            securePrefs.edit().remove("userId").apply()
        } else {
            securePrefs.edit().putString("userId", userId).apply()
        }

        AuthEvents.track(AuthEvents.Event.LOGIN_SUCCESS)
        LRouter.getByJava(HealthDataWriter::class.java)?.clearCache()
        LRouter.getByJava(SessionListener::class.java)?.onSessionEnd(activity)

        if (finishStack) {
            // The flag is cleared before any activity is finished, so a later login follows the
            // normal routing.
            finishStack = false
            ActivityRegistry.getAliveActivities()
                .filterIsInstance<FinishableScreen>()
                .forEach { (it as? Activity)?.finish() }
            activity.finish()
            ActivityRegistry.recreateAllExcept(null)
            return
        }

        // Guest logins skip the profile lookup and go straight to the connect screen.
        if (loginMethod == "guest") {
            LRouter.build("/ble/connect").navigation(null)
            activity.finish()
            return
        }

        // Without a LifecycleOwner there is no scope to load the profile in, so setup is shown by
        // default.
        val lifecycleOwner = activity as? LifecycleOwner ?: run {
            LRouter.build("/profile/setup").navigation(null)
            activity.finish()
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            val writer = LRouter.getByJava(HealthDataWriter::class.java)
            if (writer == null) {
                LRouter.build("/profile/setup").navigation(null)
                activity.finish()
                return@launch
            }
            // An error while loading the profile counts as having no profile, which routes the
            // user to setup.
            val hasProfile = try {
                writer.loadProfile()
            } catch (e: Exception) {
                false
            }
            LRouter.build(if (hasProfile) "/ble/connect" else "/profile/setup").navigation(null)
            activity.finish()
        }
    }
}
