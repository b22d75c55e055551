// Language under OblaNexApplication: LanguageActivity lists the languages (common ones first, then all
// under letter headers); picking one and tapping done stores it as mx_prefs app_language, tells the user and recreates the
// other live screens; done with no change only closes the page.
package account

import android.content.Context
import app.profile.LanguageModel
import app.profile.ProfileListItem
import app.ui.common.LanguageAdapter
import com.oblanex.ai.profile.ui.language.LanguageActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class LanguageJobTest {
    @Test
    fun pickLanguageThenDoneSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("mx_prefs", Context.MODE_PRIVATE)

        val unchanged = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        unchanged.findViewById<android.view.View>(R.id.mx_done).performClick()
        assertTrue(unchanged.isFinishing)
        assertNull(prefs.getString("app_language", null))

        val page = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val adapter = page.adapter.value as LanguageAdapter
        val all = adapter.items.filterIsInstance<ProfileListItem.AllLanguageItem>().map { it.language }
        assertTrue(all.size >= 60)
        val pick: LanguageModel = all.first { it.code != "auto" && it.code != page.currentMxLanguage }
        adapter.listener.invoke(pick)
        assertEquals(pick.code, page.currentMxLanguage)
        page.findViewById<android.view.View>(R.id.mx_done).performClick()
        assertEquals(pick.code, prefs.getString("app_language", null))
        assertEquals(app.getString(R.string.profile_language_switched), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
