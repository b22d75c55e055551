// After login and the session the account page reads: LoginFlow.onLoginSuccess saves the
// backend's LoginModel in secure_prefs and the caches, and routes a guest to /ble/connect and an account without a
// HealthDataWriter to /profile/setup; the app's AuthManager (the AccountHost) then reports the session, loads my-info
// from the backend and signs out (prefs and caches cleared).
package account

import android.content.Context
import app.auth.BorderUtils
import app.auth.LoginFlow
import app.auth2.AuthManager
import auth.AuthRepository
import com.aleyn.router.LRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoginFlowJobTest {
    class ConnectScreen : android.app.Activity()
    class SetupScreen : android.app.Activity()
    object Sessions : app.cycle.SessionListener {
        var ended = 0
        override fun onSessionEnd(context: Context) { ended++ }
        override fun onSessionStart(context: Context) {}
    }
    object NoProfile : app.cycle.HealthDataWriter {
        override suspend fun loadProfile() = false
        override suspend fun saveProfile(birthday: String?, gender: Int?, gradeId: Int?, gradeName: Double?, lastPeriodStart: Int?) = false
        override fun clearCache() {}
        override suspend fun syncProfile(): app.cycle.HealthProfileData? = null
    }

    @Test
    fun loginSavesSessionRoutesAndSignsOut() = AccountTestEnv.withBackend {
        val app = AccountTestEnv.app
        LRouter.init(app)
        AccountTestEnv.clearRouterServices()
        LRouter.route("/ble/connect", ConnectScreen::class.java.name)
        LRouter.route("/profile/setup", SetupScreen::class.java.name)
        LRouter.service("app.cycle.SessionListener", Sessions::class.java.name)
        LRouter.service("app.cycle.HealthDataWriter", NoProfile::class.java.name)
        val login = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow()

        val guestScreen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        LoginFlow.onLoginSuccess(guestScreen, login, "guest")
        val prefs = app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        assertEquals(login.tokenData, prefs.getString("token", null))
        assertEquals("demoguest", prefs.getString("loginName", null))
        assertEquals("guest", prefs.getString("loginMethod", null))
        assertEquals(login.tokenData, BorderUtils.cachedToken)
        assertEquals(ConnectScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(guestScreen.isFinishing)
        assertEquals(1, Sessions.ended)

        val accountScreen = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        LoginFlow.onLoginSuccess(accountScreen, login, "account")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(SetupScreen::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val host = AuthManager()
        assertTrue(host.isLoggedIn(app))
        assertEquals("account", host.getAccountName(app))
        assertEquals("demoguest", runBlocking { host.loadAccount(app) }!!.loginName)

        host.signOut(app)
        assertFalse(host.isLoggedIn(app))
        assertNull(prefs.getString("token", null))
        assertNull(BorderUtils.cachedToken)
    }
}
