// Google sign-in from the program's start: on LoginWelcomeActivity, behind the terms gate, the Google
// button asks the credential manager (the stand-in Google sign-in service, googlesignin.StandInCredentialProvider) for an
// ID token of the account picked on the device; the app sends it to the backend (oauth login), which verifies it, and
// LoginFlow logs the account in with loginMethod "google".
package account

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import com.oblanex.app.StartRunner
import googlesignin.GoogleAccounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class GoogleWelcomeJobTest {
    @Test
    fun googleButtonLogsIn() = AccountTestEnv.withBackend {
        val app = AccountTestEnv.app
        // The host as the start sets it up: no platform credential service, so the library asks the manifest's provider.
        StartRunner.noPlatformCredentialService()
        GoogleAccounts.signIn("gwen@example.com", "Gwen", null)
        try {
            val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
            val google = welcome.findViewById<View>(R.id.mx_login_google)
            assertEquals(View.VISIBLE, google.visibility)
            welcome.findViewById<CheckBox>(R.id.mx_terms_check).performClick()
            google.performClick()
            val next = AccountTestEnv.nextStarted()!!
            assertTrue(next.component!!.className, next.component!!.className in setOf(
                "com.oblanex.ai.ble.ui.BleConnectActivity", "com.oblanex.ai.profile.ui.ProfileSetupActivity"))
            val prefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
            assertEquals("google", prefs.getString("loginMethod", null))
            assertEquals("gwen@example.com", prefs.getString("loginName", null))
        } finally {
            GoogleAccounts.signOut()
        }
    }
}
