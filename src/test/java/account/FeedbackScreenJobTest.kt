// Feedback on its screen, under OblaNexApplication (/profile/feedback, the me tab's "feedback" row): a
// logged-in user picks the bug type, types too short a text (the 15-character hint shows), then a real one, adds a picked
// image (the system photo picker's answer) and submits; the stand-in backend gets the feedback with the uploaded image,
// and the screen thanks the user and closes.
package account

import android.content.Context
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import app.auth.BorderUtils
import app.profile.feedback.ImagePickResultHandler
import auth.AuthRepository
import com.oblanex.ai.profile.ui.feedback.FeedbackActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class FeedbackScreenJobTest {
    @Test
    fun bugReportWithAnImageIsSent() = AccountTestEnv.withBackend { endpoints ->
        val app = AccountTestEnv.app
        val login = runBlocking { AuthRepository().login("demoguest", "GUEST_PASSWORD") }.getOrThrow()
        BorderUtils.cachedToken = login.tokenData
        app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("token", login.tokenData).commit()
        val shot = Uri.parse("content://com.example.photopicker/shots/9")
        val bytes = byteArrayOf(1, 2, 3, 4)
        shadowOf(app.contentResolver).registerInputStreamSupplier(shot) { ByteArrayInputStream(bytes) }

        val page = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        page.findViewById<TextView>(R.id.mx_tab_bug).performClick()
        val desc = page.findViewById<EditText>(R.id.mx_desc)
        desc.setText("too short")
        assertEquals(app.getString(R.string.profile_feedback_too_short, 15), page.findViewById<TextView>(R.id.mx_error).text.toString())
        desc.setText("The ring stops syncing sleep after midnight.")
        ImagePickResultHandler(page).onActivityResult(listOf(shot))
        page.findViewById<TextView>(R.id.mx_submit).performClick()
        AccountTestEnv.pumpUntil { page.isFinishing }

        assertTrue(page.isFinishing)
        assertEquals(app.getString(R.string.profile_feedback_success), ShadowToast.getTextOfLatestToast())
        val sent = endpoints.feedback.single()
        assertEquals("BUG", sent.get("feedbackType").asString)
        assertEquals(1, sent.getAsJsonArray("screenshots").size())
        assertArrayEquals(bytes, endpoints.uploads.values.single())
    }
}
