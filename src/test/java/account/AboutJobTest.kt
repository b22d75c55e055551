// About and version check under OblaNexApplication: AboutActivity asks the stand-in backend's
// app/version/check (UpdateHelper/VersionApi); a newer version shows the "update" tag and makes the version row tappable;
// the terms and privacy rows open /profile/web (WebActivity) on the bundled PDFs.
package account

import android.view.View
import app.profile2.UpdateHelper
import backend.AccountEndpoints
import com.oblanex.ai.profile.ui.about.AboutActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AboutJobTest {
    @Test
    fun newerVersionShowsUpdateAndTermsOpenTheReader() = AccountTestEnv.withBackend(AccountEndpoints().apply {
        latestVersion["latest_version_code"] = 100000
        latestVersion["latest_version_name"] = "9.9.9"
    }) {
        val app = AccountTestEnv.app
        UpdateHelper.cachedInfo = null
        try {
            val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
            val tag = about.findViewById<View>(R.id.version_tag)
            AccountTestEnv.pumpUntil { tag.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, tag.visibility)
            assertTrue(about.findViewById<View>(R.id.row_version).isEnabled)
            assertEquals("v1.0.0", about.findViewById<android.widget.TextView>(R.id.version_value).text.toString())

            about.findViewById<View>(R.id.row_terms).performClick()
            val web = shadowOf(app).nextStartedActivity
            assertEquals("com.oblanex.ai.profile.ui.web.WebActivity", web.component!!.className)
            assertEquals(app.getString(R.string.profile_terms_of_use), web.getStringExtra("web_title"))
            assertTrue(web.getStringExtra("web_pdf_asset")!!.endsWith(".pdf"))
        } finally {
            UpdateHelper.cachedInfo = null
        }
    }
}
