// Account page and delete account: AccountActivity shows the name the AccountHost loads and, for a
// non-guest, a delete button that opens the warning page; DeleteAccountConfirmActivity sends the typed password to the
// backend: a wrong one keeps the account, the right one deletes it, signs out and goes back to /login/login.
// The AccountHost here is a test double (the app's AuthManager enters the build with LoginFlow).
package account

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.auth.BorderUtils
import app.cycle.AccountHost
import app.cycle.MyInfo
import auth.AuthRepository
import backend.AccountEndpoints
import com.aleyn.router.LRouter
import com.oblanex.ai.profile.ui.account.AccountActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountWarnActivity
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AccountPageJobTest {
    object Host : AccountHost {
        @Volatile var method: String = "account"
        @Volatile var signedOut = false
        override fun getLoginName(account: AccountActivity): String? = BorderUtils.cachedLoginName
        override fun isLoggedIn(context: Context) = !BorderUtils.cachedToken.isNullOrEmpty()
        override fun signOut(context: Context) { signedOut = true; BorderUtils.cachedToken = null }
        override fun getDisplayName(context: Context): String? = null
        override fun getAccountName(context: Context): String? = method
        override suspend fun loadAccount(context: Context): MyInfo? =
            AuthRepository().getCurrentUser().getOrNull()?.let { MyInfo(it.showName, it.avatar, it.loginName) }
    }

    object Sessions : app.cycle.SessionListener {
        override fun onSessionEnd(context: Context) {}
        override fun onSessionStart(context: Context) {}
    }

    private fun pumpUntil(done: () -> Boolean) = AccountTestEnv.pumpUntil(5000, done)

    private fun <T> withBackend(block: (AccountEndpoints) -> T): T = AccountTestEnv.withBackend { endpoints ->
        LRouter.service(AccountHost::class.java.name, Host::class.java.name)
        AccountTestEnv.clearRouterServices()
        LRouter.route("/login/login", android.app.Activity::class.java.name)
        LRouter.service(app.cycle.SessionListener::class.java.name, Sessions::class.java.name)
        try {
            BorderUtils.cachedToken = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow().tokenData
            BorderUtils.cachedLoginName = "demoguest"
            block(endpoints)
        } finally {
            BorderUtils.cachedLoginName = null
        }
    }

    @Test
    fun accountPageShowsLoadedNameAndOpensDeleteWarning() = withBackend {
        Host.method = "account"
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val content = activity.findViewById<LinearLayout>(R.id.content)
        val name = (content.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
        pumpUntil { name.text.toString() == "demoguest" }
        assertEquals("demoguest", name.text.toString())
        assertEquals(2, content.childCount)
        content.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DeleteAccountWarnActivity::class.java.name, next.component!!.className)
        assertEquals("demoguest", next.getStringExtra("login_name"))

        Host.method = "guest"
        val guestPage = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertEquals(1, guestPage.findViewById<LinearLayout>(R.id.content).childCount)
    }

    @Test
    fun deleteAccountNeedsTheRightPassword() = withBackend { endpoints ->
        Host.method = "account"; Host.signedOut = false
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), DeleteAccountConfirmActivity::class.java)
            .putExtra("login_name", "demoguest")
        val activity = Robolectric.buildActivity(DeleteAccountConfirmActivity::class.java, intent).setup().get()
        val input = activity.findViewById<EditText>(R.id.mx_delete_input)
        val submit = activity.findViewById<TextView>(R.id.mx_delete_submit)
        assertTrue(activity.usesPassword)

        input.setText("wrong-password")
        submit.performClick()
        pumpUntil { !activity.deleting }
        assertFalse(Host.signedOut)
        assertTrue(endpoints.accounts.containsKey("demoguest"))

        input.setText("GUEST_PASSWORD")
        submit.performClick()
        pumpUntil { Host.signedOut }
        assertTrue(Host.signedOut)
        assertFalse(endpoints.accounts.containsKey("demoguest"))
        assertEquals(android.app.Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
