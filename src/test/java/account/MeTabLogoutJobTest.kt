// Logout where the running app offers it: the me tab (ProfileHomeFragment, MainActivity's page 3).
// After an email login, the tab shows the user and its logout button; confirming the dialog signs out through the real
// AuthManager (token gone) and routes to /login/login (LoginWelcomeActivity). Hosted in a plain FragmentActivity.
package account

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.auth.BorderUtils
import app.listeners.ProfileHomeFragment
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MeTabLogoutJobTest {
    @Test
    fun meTabLogoutSignsOutToWelcome() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        AccountTestEnv.clearRouterServices()
        val email = "hal@example.com"
        AccountTestEnv.register(endpoints, "hal", email)
        AccountTestEnv.loginOnScreen(email)
        assertNotNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ProfileHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        AccountTestEnv.pumpUntil { tab.view?.findViewById<TextView>(R.id.mx_user_name)?.text?.toString() == "hal" }
        assertEquals("hal", tab.requireView().findViewById<TextView>(R.id.mx_user_name).text.toString())
        val logout = tab.requireView().findViewById<View>(R.id.mx_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        AccountTestEnv.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val positive = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?: (dialog as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE)
        positive.performClick()
        val next = AccountTestEnv.nextStarted(host)
        assertEquals(LoginWelcomeActivity::class.java.name, next!!.component!!.className)
        assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))
        assertNull(BorderUtils.cachedToken)
    }
}
