// Feedback job: the app's FeedbackRepository copies a picked screenshot, asks the backend for a signed upload URL,
// PUTs the image there and submits the feedback with the image's URL; too short a text takes the error path.
package account

import android.net.Uri
import app.auth.BorderUtils
import app.profile2.FeedbackRepository
import auth.AuthRepository
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], manifest = Config.NONE)
class FeedbackJobTest {
    @Test
    fun feedbackWithAScreenshotIsSubmitted() = AccountTestEnv.withBackend { endpoints ->
        runBlocking {
            BorderUtils.cachedToken = AuthRepository().login("demoguest", "GUEST_PASSWORD").getOrThrow().tokenData
            val app = AccountTestEnv.app
            val shot = Uri.parse("content://com.example.photopicker/shots/7")
            val bytes = byteArrayOf(9, 8, 7, 6, 5)
            shadowOf(app.contentResolver).registerInputStreamSupplier(shot) { ByteArrayInputStream(bytes) }
            val repo = FeedbackRepository()

            assertTrue(repo.submit(app, "BUG", "too short", emptyList()).isFailure)
            assertTrue(repo.submit(app, "SUGGESTION", "Please add a weekly sleep summary to the ring app.", listOf(shot)).isSuccess)

            val sent = endpoints.feedback.single()
            assertEquals("SUGGESTION", sent.get("feedbackType").asString)
            assertEquals(1, sent.getAsJsonArray("screenshots").size())
            assertArrayEquals(bytes, endpoints.uploads.values.single())
        }
    }
}
