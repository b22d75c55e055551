// Logout (issue 12, job 5) on the profile screen (ProfileActivity -> ProfileContent): after an email login from the
// login screen, the profile shows the account name and its logout button signs out through the real AuthManager
// (token gone from secure_prefs and the cache) and routes to /login/login (LoginWelcomeActivity); the screen finishes.
package account

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.BorderUtils
import auth.AuthRepository
import backend.AccountEndpoints
import com.oblanex.ai.login.ui.LoginAccountActivity
import com.oblanex.ai.login.ui.LoginWelcomeActivity
import com.oblanex.ai.profile.ui.ProfileActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class ProfileLogoutJobTest {
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        if (v is ViewRootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun logoutSignsOutToWelcome() {
        val endpoints = AccountEndpoints()
        val backend = Backend().add(endpoints)
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_host", backend.start().removeSuffix("/")).commit()
        BorderUtils.cachedToken = null
        // The router caches service instances per JVM (another test class may have put a double there): start from none.
        (com.aleyn.router.LRouter::class.java.getDeclaredField("instances").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        if (runCatching { Class.forName("ai.assistant.MemoSyncAccountListener") }.isFailure) {
            com.aleyn.router.LRouter.service("app.cycle.SessionListener", LoginLauncherJobTest.Sessions::class.java.name)
        }
        try {
            val email = "gus@example.com"
            runBlocking {
                val repo = AuthRepository()
                repo.sendEmailCode(email)
                repo.signUp("gus", "secret123", repo.verifyEmailCode(email, endpoints.lastCode(email)).getOrThrow()).getOrThrow()
            }
            val login = Robolectric.buildActivity(LoginAccountActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.mx_email).setText(email)
            login.findViewById<EditText>(R.id.mx_password).setText("secret123")
            login.findViewById<TextView>(R.id.mx_submit).performClick()
            pumpUntil { shadowOf(app).nextStartedActivity != null }
            assertNotNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))

            val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val root = composeRoot(profile.window.decorView)!!
            val all = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            val shown = all.flatMap { texts(it) }
            assertTrue(shown.toString(), shown.contains(app.getString(R.string.profile_tab_title)))
            assertTrue(shown.toString(), shown.contains("gus"))

            val logout = all.first { it.config.contains(SemanticsActions.OnClick) &&
                nodes(it).any { n -> texts(n).contains(app.getString(R.string.profile_logout)) } }
            logout.config[SemanticsActions.OnClick].action!!.invoke()
            var next: Intent? = null
            pumpUntil { next = shadowOf(app).nextStartedActivity ?: shadowOf(profile).nextStartedActivity; next != null }
            assertEquals(LoginWelcomeActivity::class.java.name, next!!.component!!.className)
            assertTrue(profile.isFinishing)
            assertNull(app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).getString("token", null))
            assertNull(BorderUtils.cachedToken)
        } finally {
            BorderUtils.cachedToken = null
            backend.shutdown()
        }
    }
}
