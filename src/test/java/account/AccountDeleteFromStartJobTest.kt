// My info, account page and delete account (issue 12, job 5) from the program's start, with the app's own AccountHost
// (app.auth2.AuthManager, registered by RouteTable): an account logs in on LoginAccountActivity, AccountActivity shows the
// name loaded from the stand-in backend's my-info, delete -> warning page -> password page; the right password deletes the
// account on the backend, signs out (secure_prefs token gone) and goes back to /login/login (LoginWelcomeActivity).
package account

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.oblanex.ai.login.ui.LoginAccountActivity
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.ai.profile.ui.account.AccountActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountWarnActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Backend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AccountDeleteFromStartJobTest {
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun accountPageThenDeleteSignsOutToWelcome() {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", LoginLauncherJobTest.Sessions::class.java.name)
        }
        try {
            val email = "fay@example.com"
            runBlocking {
                val repo = AuthRepository()
                repo.sendEmailCode(email)
                repo.signUp("fay", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()).getOrThrow()
            }
            val login = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.mx_email).setText(email)
            login.findViewById<EditText>(R.id.mx_password).setText("secret123")
            login.findViewById<TextView>(R.id.mx_submit).performClick()
            pumpUntil { shadowOf(app).nextStartedActivity != null }

            val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            val content = page.findViewById<LinearLayout>(R.id.content)
            val name = (content.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
            pumpUntil { name.text.toString() == "fay" }
            assertEquals("fay", name.text.toString())
            content.getChildAt(1).performClick()
            val warn = shadowOf(page).nextStartedActivity
            assertEquals(DeleteAccountWarnActivity::class.java.name, warn.component!!.className)
            assertEquals("fay", warn.getStringExtra("login_name"))

            val confirm = Robolectric.buildActivity(DeleteAccountConfirmActivity::class.java,
                Intent(app, DeleteAccountConfirmActivity::class.java).putExtra("login_name", "fay")).setup().get()
            confirm.findViewById<EditText>(R.id.mx_delete_input).setText("secret123")
            confirm.findViewById<TextView>(R.id.mx_delete_submit).performClick()
            var next: Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity; next != null }
            assertEquals(LoginWelcomeActivity::class.java.name, next!!.component!!.className)
            assertFalse(endpoints.accounts.containsKey("fay"))
            assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))
            assertNull(BorderUtils.cachedToken)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }
}
