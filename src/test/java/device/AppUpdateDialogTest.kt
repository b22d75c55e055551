package device

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.profile2.UpdateHelper
import app.update.ui.UpdateDialog
import backend.AccountEndpoints
import com.aleyn.router.LRouter
import com.oblanex.ai.profile.ui.about.AboutActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import java.time.Duration

/**
 * App update dialog from the version check: the about page (`/profile/about`) asks the backend, which answers a
 * FORCE update below its minimum version; the version row opens UpdateDialog, which can't be dismissed and whose
 * "Update" opens the server's download URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AppUpdateDialogTest {
    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.shutdown()
        UpdateHelper.cachedInfo = null
        UpdateDialog.showing = false
    }

    @Test
    fun forcedUpdateCannotBeDismissedAndOpensDownloadUrl() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val accounts = AccountEndpoints()
        accounts.latestVersion["latest_version_name"] = "2.3.0"
        accounts.latestVersion["latest_version_code"] = 230
        accounts.latestVersion["min_supported_version_code"] = 200
        accounts.latestVersion["release_notes"] = "Faster sync\\nBug fixes"
        accounts.latestVersion["download_url"] = "https://downloads.example/oblanex-2.3.0.apk"
        val backend = Backend().add(accounts).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()

        LRouter.build("/profile/about").navigation()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (UpdateHelper.cachedInfo == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val row = about.findViewById<View>(R.id.row_version)
        assertTrue("version row clickable once the check answered", row.isClickable)
        row.performClick()

        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(dialog.isShowing)
        assertEquals("FORCE", dialog.info.updateType.name)
        assertTrue(!shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.mx_update_close).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.mx_update_later).visibility)
        assertEquals("Faster sync\nBug fixes", dialog.findViewById<TextView>(R.id.mx_update_log).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.mx_update_version).text.toString().contains("2.3.0"))

        dialog.findViewById<View>(R.id.mx_update_upgrade).performClick()
        val opened: Intent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://downloads.example/oblanex-2.3.0.apk", opened.dataString)
        assertTrue("a forced update keeps the dialog up", dialog.isShowing)
    }

    @Test
    fun forcedUpdateShowsAgainAfterItsPageIsDestroyed() {
        val app = ApplicationProvider.getApplicationContext<OblaNexApplication>()
        val accounts = AccountEndpoints()
        accounts.latestVersion["latest_version_code"] = 230
        accounts.latestVersion["min_supported_version_code"] = 200
        val backend = Backend().add(accounts).also { this.backend = it }
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", backend.start()).commit()

        val first = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (UpdateHelper.cachedInfo == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        first.get().findViewById<View>(R.id.row_version).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(shown.isShowing)
        // The page goes away with the forced dialog still up, so its dismiss listener never runs; as the system does
        // for a destroyed page, its leftover window is removed.
        first.pause().stop().destroy()
        shown.window!!.windowManager.removeViewImmediate(shown.window!!.decorView)

        val again = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        again.findViewById<View>(R.id.row_version).performClick()
        val next = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue("a new page shows the forced update again", next !== shown && next.isShowing)
    }
}
