// Logout (issue 12, job 5) where the running app offers it: the me tab (ProfileHomeFragment, MainActivity's page 3).
// After an email login, the tab shows the user and its logout button; confirming the dialog signs out through the real
// AuthManager (token gone) and routes to /login/login (LoginWelcomeActivity). Hosted in a plain FragmentActivity until
// MainActivity lands.
package account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.auth.BorderUtils
import app.listeners.ProfileHomeFragment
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Backend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MeTabLogoutJobTest {
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun meTabLogoutSignsOutToWelcome() {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        (com.aleyn.router.LRouter::class.java.getDeclaredField("instances").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", LoginLauncherJobTest.Sessions::class.java.name)
        }
        try {
            val email = "hal@example.com"
            runBlocking {
                val repo = AuthRepository()
                repo.sendEmailCode(email)
                repo.signUp("hal", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()).getOrThrow()
            }
            val login = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.mx_email).setText(email)
            login.findViewById<EditText>(R.id.mx_password).setText("secret123")
            login.findViewById<TextView>(R.id.mx_submit).performClick()
            pumpUntil { shadowOf(app).nextStartedActivity != null }
            assertNotNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))

            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = ProfileHomeFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            pumpUntil { tab.view?.findViewById<TextView>(R.id.mx_user_name)?.text?.toString() == "hal" }
            assertEquals("hal", tab.requireView().findViewById<TextView>(R.id.mx_user_name).text.toString())
            val logout = tab.requireView().findViewById<View>(R.id.mx_logout)
            assertEquals(View.VISIBLE, logout.visibility)
            logout.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            val positive = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?: (dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            positive.performClick()
            var next: Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity ?: shadowOf(host).nextStartedActivity; next != null }
            assertEquals(LoginWelcomeActivity::class.java.name, next!!.component!!.className)
            assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))
            assertNull(BorderUtils.cachedToken)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }
}
