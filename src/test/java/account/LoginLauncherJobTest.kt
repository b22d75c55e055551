// The launcher (issue 12, jobs 1, 2 and 4) from the program's start: OblaNexApplication, then LoginWelcomeActivity.
// The terms box gates the account and guest buttons; with the box ticked, the account button opens LoginAccountActivity,
// an email/password login of an account registered on the stand-in backend succeeds and LoginFlow.onLoginSuccess
// routes on to /ble/connect or /profile/setup (RouteTable), saving the session in secure_prefs.
package account

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.oblanex.ai.login.ui.LoginAccountActivity
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.Backend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class LoginLauncherJobTest {
    private val routedOn = setOf("com.oblanex.ai.ble.ui.BleConnectActivity", "com.oblanex.ai.profile.ui.ProfileSetupActivity")

    /** RouteTable names memo's ai.assistant.MemoSyncAccountListener as the SessionListener; it is not in the build yet
     *  (LRouter.getByJava then throws ClassNotFoundException inside LoginFlow.onLoginSuccess), so the test registers this one. */
    class Sessions : app.cycle.SessionListener {
        override fun onSessionEnd(context: Context) { ended++ }
        override fun onSessionStart(context: Context) {}
        companion object { var ended = 0 }
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the login runs on OkHttp's thread, its result comes back to main). */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    @Test
    fun termsGateThenEmailLoginRoutesOn() {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", Sessions::class.java.name)
        }
        try {
            // A registered account (email code flow of the app's own repository against the backend).
            val email = "dora@example.com"
            runBlocking {
                val repo = AuthRepository()
                repo.sendEmailCode(email)
                repo.signUp("dora", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()).getOrThrow()
            }

            val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
            val terms = welcome.findViewById<CheckBox>(R.id.mx_terms_check)
            assertTrue(!terms.isChecked)

            // Gate closed: neither the account button nor the guest button gets past the terms.
            welcome.findViewById<android.view.View>(R.id.mx_login_account).performClick()
            welcome.findViewById<android.view.View>(R.id.mx_login_guest).performClick()
            idle()
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals(app.getString(R.string.login_terms_required), ShadowToast.getTextOfLatestToast())
            assertTrue(!welcome.loginInProgress)

            // Gate open: the account button opens the email/password screen.
            terms.performClick()
            assertTrue(terms.isChecked)
            welcome.findViewById<android.view.View>(R.id.mx_login_account).performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(LoginAccountActivity::class.java.name, opened.component!!.className)

            val login = Robolectric.buildActivity(LoginAccountActivity::class.java, opened).setup().get()
            login.findViewById<EditText>(R.id.mx_email).setText("dora")
            login.findViewById<EditText>(R.id.mx_password).setText("wrong-pass")
            login.findViewById<TextView>(R.id.mx_submit).performClick()
            pumpUntil { login.binding.titleCounter.isEnabled }
            assertNull(shadowOf(app).nextStartedActivity)

            login.findViewById<EditText>(R.id.mx_password).setText("secret123")
            login.findViewById<TextView>(R.id.mx_submit).performClick()
            var next: android.content.Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertNotNull(next)
            assertTrue(next!!.component!!.className, next!!.component!!.className in routedOn)
            val prefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            assertEquals("dora", prefs.getString("loginName", null))
            assertEquals("account", prefs.getString("loginMethod", null))
            assertNotNull(BorderUtils.cachedToken)
            assertTrue(login.isFinishing)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }

    @Test
    fun guestLoginGoesToConnect() {
        val backend = Backend().add(AccountEndpoints())
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", Sessions::class.java.name)
        }
        try {
            val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
            welcome.findViewById<CheckBox>(R.id.mx_terms_check).performClick()
            welcome.findViewById<android.view.View>(R.id.mx_login_guest).performClick()
            assertTrue(welcome.loginInProgress)
            var next: android.content.Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals("com.oblanex.ai.ble.ui.BleConnectActivity", next!!.component!!.className)
            assertEquals("guest", app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("loginMethod", null))
            assertTrue(welcome.isFinishing)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }

    @Test
    fun registerWithEmailCodeLogsInAndRoutesOn() {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", Sessions::class.java.name)
        }
        try {
            val email = "eve@example.com"
            val register = Robolectric.buildActivity(com.oblanex.ai.login.ui.RegisterActivity::class.java).setup().get()
            register.findViewById<EditText>(R.id.mx_email).setText(email)
            register.findViewById<TextView>(R.id.mx_send_code).performClick()
            pumpUntil { endpoints.codes.containsKey(email) }
            register.findViewById<EditText>(R.id.mx_code).setText(endpoints.lastCode(email))
            register.findViewById<EditText>(R.id.mx_username).setText("eve")
            register.findViewById<EditText>(R.id.mx_password).setText("secret123")
            register.findViewById<EditText>(R.id.mx_confirm).setText("secret123")
            register.findViewById<TextView>(R.id.mx_register_btn).performClick()
            var next: android.content.Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertTrue(next!!.component!!.className, next!!.component!!.className in routedOn)
            assertTrue(endpoints.accounts.containsKey("eve"))
            assertEquals(email, endpoints.accounts["eve"]!!.email)
            assertEquals("eve", app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("loginName", null))
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }
}
