// Shared setup of the account job tests: the stand-in backend (standin.Backend + backend.AccountEndpoints) that
// the app reaches through its environment setting (environment_prefs server_host), a clean session around each run,
// accounts registered through the app's own AuthRepository, the email/password login screen, and main-looper pumping for
// results that come back from OkHttp's threads.
package account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.aleyn.router.LRouter
import com.oblanex.ai.login.ui.LoginAccountActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

object AccountTestEnv {
    val app get() = RuntimeEnvironment.getApplication()

    /** Stands for memo's ai.assistant.MemoSyncAccountListener (RouteTable's SessionListener) while that class is out of the build. */
    class Sessions : app.cycle.SessionListener {
        override fun onSessionEnd(context: Context) { ended++ }
        override fun onSessionStart(context: Context) {}
        companion object { var ended = 0 }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds or [timeoutMs] has passed. */
    fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** The next activity start recorded on the application (or on [from]), pumping until there is one; null after the timeout. */
    fun nextStarted(from: Activity? = null): Intent? {
        var next: Intent? = null
        pumpUntil { next = shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }; next != null }
        return next
    }

    /** The router caches services per JVM; start from none so a test's registrations are the ones used. */
    fun clearRouterServices() =
        (LRouter::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Runs [block] against a fresh backend serving [endpoints] (then [more]); the app reaches it through environment_prefs
     * server_host (under a plain Application, through the base URL), and serves the legal pages (WebActivity.LEGAL_HOST).
     * The session token is cleared before and after.
     */
    fun <T> withBackend(endpoints: AccountEndpoints = AccountEndpoints(), vararg more: Backend.Handler, block: (AccountEndpoints) -> T): T {
        val backend = Backend().add(endpoints)
        more.forEach { backend.add(it) }
        val url = backend.start()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit().putString("server_host", url.removeSuffix("/")).commit()
        if (app !is OblaNexApplication) sd.ActiveMacRegistry.baseUrl = url
        com.oblanex.ai.profile.ui.web.WebActivity.LEGAL_HOST = url // the legal pages' host, as the start sets it
        BorderUtils.cachedToken = null
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            LRouter.service("app.cycle.SessionListener", Sessions::class.java.name)
        }
        try {
            return block(endpoints)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }

    /** Registers [loginName] with [email] on the backend through the app's email-code flow (AuthRepository). */
    fun register(endpoints: AccountEndpoints, loginName: String, email: String, password: String = "secret123") = runBlocking {
        val repo = AuthRepository()
        repo.sendEmailCode(email)
        repo.signUp(loginName, password, repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()).getOrThrow()
    }

    /** Logs in on LoginAccountActivity and returns where LoginFlow routed on (null when nothing was started). */
    fun loginOnScreen(identifier: String, password: String = "secret123"): Intent? {
        val login = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.mx_email).setText(identifier)
        login.findViewById<EditText>(R.id.mx_password).setText(password)
        login.findViewById<TextView>(R.id.mx_submit).performClick()
        return nextStarted()
    }
}
