// SSO from the partner app from the program's start: with config/get ralnobex_sso_enabled on and the
// partner app installed (signed with this app's key, its authorize activity and its sso.state provider: a plain stand-in
// below, the partner being a host), LoginWelcomeActivity shows btn_sso_login; behind the terms gate it asks the partner
// for authorization (explicit intent, caller key, nonce); the partner's reply (the token of the account it is logged in
// with) is checked by nonce, then by my-info on the backend, and LoginFlow logs in with loginMethod "ralnobex".
// A reply with another nonce is refused.
package account

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import auth.AuthRepository
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class SsoPartnerJobTest {
    /** Stand-in for the partner app's login-state provider (content://com.ralnobex.toy.sso.state/state). */
    class PartnerState : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("logged_in", "login_name")).apply { addRow(arrayOf<Any?>(1, loginName)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        companion object { var loginName: String? = null }
    }

    private val partner = "com.ralnobex.toy"
    private val authorize = ComponentName(partner, "com.ralnobex.pro.login.sso.SsoAuthorizeActivity")

    /** The partner app installed beside this one: same signing key, the authorize activity, the state provider. */
    private fun installPartner(context: Context, loginName: String) {
        val pm = shadowOf(context.packageManager)
        val key = Signature("3082010a0282010100c0ffee")
        fun signed() = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(key)); shadowOf(it).setPastSigningCertificates(arrayOf(key)) }
        pm.getInternalMutablePackageInfo(context.packageName).signingInfo = signed()
        pm.installPackage(PackageInfo().apply { packageName = partner; signingInfo = signed() })
        pm.addActivityIfNotPresent(authorize)
        pm.addIntentFilterForActivity(authorize, IntentFilter("com.ralnobex.sso.action.AUTHORIZE"))
        PartnerState.loginName = loginName
        Robolectric.setupContentProvider(PartnerState::class.java, "$partner.sso.state")
    }

    @Test
    fun partnerAuthorizationLogsIn() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        endpoints.config["ralnobex_sso_enabled"] = "true"
        AccountTestEnv.register(endpoints, "ivy", "ivy@example.com")
        val partnerSession = runBlocking { AuthRepository().login("ivy", "secret123") }.getOrThrow()
        installPartner(app, "ivy")

        val welcome = Robolectric.buildActivity(LoginWelcomeActivity::class.java).setup().get()
        val sso = welcome.findViewById<View>(R.id.btn_sso_login)
        AccountTestEnv.pumpUntil { sso.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sso.visibility)
        welcome.findViewById<CheckBox>(R.id.mx_terms_check).performClick()

        // A reply that does not carry this request's nonce is refused.
        sso.performClick()
        var asked = shadowOf(welcome).nextStartedActivityForResult
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        assertEquals(authorize, asked.intent.component)
        assertEquals("oblaNex", asked.intent.getStringExtra("caller_app_key"))
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra("nonce", "forged").putExtra("token_data", partnerSession.tokenData))
        AccountTestEnv.idle()
        assertEquals(app.getString(R.string.login_sso_nonce_mismatch), ShadowToast.getTextOfLatestToast())
        assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))

        // The partner's answer to this request: its session for the account, with the nonce echoed.
        sso.performClick()
        asked = shadowOf(welcome).nextStartedActivityForResult
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra("nonce", asked.intent.getStringExtra("nonce"))
            .putExtra("token_data", partnerSession.tokenData).putExtra("secret_key", partnerSession.secretKey)
            .putExtra("login_name", "ivy").putExtra("user_id", partnerSession.userId))
        val next = AccountTestEnv.nextStarted()!!
        assertEquals(true, next.component!!.className in setOf(
            "com.oblanex.ai.ble.ui.BleConnectActivity", "com.oblanex.ai.profile.ui.ProfileSetupActivity"))
        val prefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        assertEquals("ralnobex", prefs.getString("loginMethod", null))
        assertEquals("ivy", prefs.getString("loginName", null))
        assertEquals(partnerSession.tokenData, prefs.getString("token", null))
    }
}
