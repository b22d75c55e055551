// My info, account page and delete account from the program's start, with the app's own AccountHost
// (app.auth2.AuthManager, registered by RouteTable): an account logs in on LoginAccountActivity, AccountActivity shows the
// name loaded from the stand-in backend's my-info, delete -> warning page -> next -> password page; the right password deletes the
// account on the backend, signs out (secure_prefs token gone) and goes back to /login/login (LoginWelcomeActivity).
package account

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.auth.BorderUtils
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.ai.profile.ui.account.AccountActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountConfirmActivity
import com.oblanex.ai.profile.ui.account.DeleteAccountWarnActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AccountDeleteFromStartJobTest {
    @Test
    fun accountPageThenDeleteSignsOutToWelcome() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        val email = "fay@example.com"
        AccountTestEnv.register(endpoints, "fay", email)
        AccountTestEnv.loginOnScreen(email)

        val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val content = page.findViewById<LinearLayout>(R.id.content)
        val name = (content.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
        AccountTestEnv.pumpUntil { name.text.toString() == "fay" }
        assertEquals("fay", name.text.toString())
        content.getChildAt(1).performClick()
        val warn = shadowOf(page).nextStartedActivity
        assertEquals(DeleteAccountWarnActivity::class.java.name, warn.component!!.className)
        assertEquals("fay", warn.getStringExtra("login_name"))

        val warnPage = Robolectric.buildActivity(DeleteAccountWarnActivity::class.java, warn).setup().get()
        warnPage.findViewById<android.view.View>(R.id.mx_delete_next).performClick()
        val toConfirm = shadowOf(warnPage).nextStartedActivity
        assertEquals(DeleteAccountConfirmActivity::class.java.name, toConfirm.component!!.className)
        val confirm = Robolectric.buildActivity(DeleteAccountConfirmActivity::class.java, toConfirm).setup().get()
        confirm.findViewById<EditText>(R.id.mx_delete_input).setText("secret123")
        confirm.findViewById<TextView>(R.id.mx_delete_submit).performClick()
        val next = AccountTestEnv.nextStarted()
        assertEquals(LoginWelcomeActivity::class.java.name, next!!.component!!.className)
        assertFalse(endpoints.accounts.containsKey("fay"))
        assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))
        assertNull(BorderUtils.cachedToken)
    }
}
