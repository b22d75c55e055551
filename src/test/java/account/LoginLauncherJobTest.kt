// The launcher from the program's start: OblaNexApplication, then LoginWelcomeActivity.
// The terms box gates the account and guest buttons; with the box ticked, the account button opens LoginAccountActivity,
// an email/password login of an account registered on the stand-in backend succeeds and LoginFlow.onLoginSuccess
// routes on to /ble/connect or /profile/setup (RouteTable), saving the session in secure_prefs. Register: email code with its
// 60 s resend countdown, then the account is made, logged in and routed on.
package account

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.auth.BorderUtils
import com.oblanex.ai.login.ui.LoginAccountActivity
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class LoginLauncherJobTest {
    private val routedOn = setOf("com.oblanex.ai.ble.ui.BleConnectActivity", "com.oblanex.ai.profile.ui.ProfileSetupActivity")

    @Test
    fun termsGateThenEmailLoginRoutesOn() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        // A registered account (email code flow of the app's own repository against the backend).
        AccountTestEnv.register(endpoints, "dora", "dora@example.com")

        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
        val terms = welcome.findViewById<CheckBox>(R.id.mx_terms_check)
        assertTrue(!terms.isChecked)

        // Gate closed: neither the account button nor the guest button gets past the terms.
        welcome.findViewById<android.view.View>(R.id.mx_login_account).performClick()
        welcome.findViewById<android.view.View>(R.id.mx_login_guest).performClick()
        AccountTestEnv.idle()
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
        AccountTestEnv.pumpUntil { login.binding.titleCounter.isEnabled }
        assertNull(shadowOf(app).nextStartedActivity)

        login.findViewById<EditText>(R.id.mx_password).setText("secret123")
        login.findViewById<TextView>(R.id.mx_submit).performClick()
        val next = AccountTestEnv.nextStarted()
        assertNotNull(next)
        assertTrue(next!!.component!!.className, next.component!!.className in routedOn)
        val prefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        assertEquals("dora", prefs.getString("loginName", null))
        assertEquals("account", prefs.getString("loginMethod", null))
        assertNotNull(BorderUtils.cachedToken)
        assertTrue(login.isFinishing)
    }

    @Test
    fun guestLoginGoesToConnect() = AccountTestEnv.withBackend {
        val app = AccountTestEnv.app
        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
        welcome.findViewById<CheckBox>(R.id.mx_terms_check).performClick()
        welcome.findViewById<android.view.View>(R.id.mx_login_guest).performClick()
        assertTrue(welcome.loginInProgress)
        val next = AccountTestEnv.nextStarted()
        assertEquals("com.oblanex.ai.ble.ui.BleConnectActivity", next!!.component!!.className)
        assertEquals("guest", app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("loginMethod", null))
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun registerWithEmailCodeLogsInAndRoutesOn() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        val email = "eve@example.com"
        val register = Robolectric.buildActivity(com.oblanex.ai.login.ui.RegisterActivity::class.java).setup().get()
        register.findViewById<EditText>(R.id.mx_email).setText(email)
        register.findViewById<TextView>(R.id.mx_send_code).performClick()
        AccountTestEnv.pumpUntil { endpoints.codes.containsKey(email) }
        // The 60 s countdown: the send button stays off until it ends.
        val send = register.findViewById<TextView>(R.id.mx_send_code)
        AccountTestEnv.pumpUntil { register.countDownTimer != null }
        assertFalse(send.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(59))
        assertFalse(send.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(send.isEnabled)
        assertEquals(app.getString(R.string.login_send_code), send.text.toString())
        register.findViewById<EditText>(R.id.mx_code).setText(endpoints.lastCode(email))
        register.findViewById<EditText>(R.id.mx_username).setText("eve")
        register.findViewById<EditText>(R.id.mx_password).setText("secret123")
        register.findViewById<EditText>(R.id.mx_confirm).setText("secret123")
        register.findViewById<TextView>(R.id.mx_register_btn).performClick()
        val next = AccountTestEnv.nextStarted()
        assertTrue(next!!.component!!.className, next.component!!.className in routedOn)
        assertTrue(endpoints.accounts.containsKey("eve"))
        assertEquals(email, endpoints.accounts["eve"]!!.email)
        assertEquals("eve", app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("loginName", null))
    }
}
