// Profile setup, where LoginFlow sends an account without a profile: under OblaNexApplication, a
// logged-in account picks gender, birthday, height and weight; "continue" saves them through the app's HealthDataWriter
// (health's HealthDataProvider -> health/profile/update on the stand-in backend) and goes on to /ble/connect;
// afterwards HealthDataWriter.loadProfile() (LoginFlow's profile check) finds the saved profile.
package account

import android.content.Context
import app.health3.HealthProfileRepository
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.oblanex.ai.profile.ui.ProfileSetupActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.health.HealthBackend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class ProfileSetupJobTest {
    @Test
    fun continueSavesTheProfileAndGoesToConnect() = AccountTestEnv.withBackend(AccountEndpoints(), HealthBackend()) {
        val app = AccountTestEnv.app
        val login = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow()
        BorderUtils.cachedToken = login.tokenData
        app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("token", login.tokenData).commit()

        val setup = Robolectric.buildActivity(ProfileSetupActivity::class.java).setup().get()
        setup.findViewById<android.view.View>(R.id.mx_gender_male).performClick()
        setup.birthday = "1990-05-01"
        setup.height = 175
        setup.weight = 70
        setup.findViewById<android.view.View>(R.id.mx_continue).performClick()
        val next = AccountTestEnv.nextStarted()
        assertEquals("com.oblanex.ai.ble.ui.BleConnectActivity", next!!.component!!.className)
        assertTrue(setup.isFinishing)
        // The save succeeded: no profile_setup_save_failed_later toast.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(1, setup.gender)
        // What LoginFlow's profile check (HealthDataWriter.loadProfile -> HealthProfileCache -> this repository) reads
        // next time: the saved profile, with gender/height/weight set. (A fresh repository: the cache is a process
        // singleton whose API stays on the first test's server when test classes share a JVM.)
        val saved = runBlocking { HealthProfileRepository().fetchProfile() }.getOrThrow()
        assertEquals(1, saved.gender); assertEquals(175, saved.height); assertEquals(70.0, saved.weight!!, 0.0)
        assertEquals("1990-05-01", saved.birthday)
        // Logged in again (a new token), the account's profile is still there, so LoginFlow does not ask again.
        BorderUtils.cachedToken = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow().tokenData
        assertEquals(175, runBlocking { HealthProfileRepository().fetchProfile() }.getOrThrow().height)
    }

    @Test
    fun leavingDuringTheSaveOpensNothing() {
        val saving = java.util.concurrent.CountDownLatch(1)
        val release = java.util.concurrent.CountDownLatch(1)
        // Holds the profile save until the screen is gone, then lets the health backend answer it.
        val hold = standin.Backend.Handler { request ->
            if (request.path!!.endsWith("/health/profile/update")) { saving.countDown(); release.await() }
            null
        }
        // The router keeps the profile service, with its API on the server it first met: start and end from none.
        AccountTestEnv.clearRouterServices()
        AccountTestEnv.withBackend(AccountEndpoints(), hold, HealthBackend()) {
            val app = AccountTestEnv.app
            val login = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow()
            BorderUtils.cachedToken = login.tokenData
            app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("token", login.tokenData).commit()
            val controller = Robolectric.buildActivity(ProfileSetupActivity::class.java).setup()
            val setup = controller.get()
            setup.findViewById<android.view.View>(R.id.mx_gender_male).performClick()
            setup.birthday = "1990-05-01"
            setup.height = 175
            setup.weight = 70
            setup.findViewById<android.view.View>(R.id.mx_continue).performClick()
            AccountTestEnv.pumpUntil { saving.count == 0L }
            controller.pause().stop().destroy()
            release.countDown()
            AccountTestEnv.pumpUntil(3_000) { false }
            assertNull("the user left: no connect screen", org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        }
        AccountTestEnv.clearRouterServices()
    }
}
