package health

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.oblanex.ai.main.ui.health.VitalAboutActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** VitalAboutActivity: the about texts of the metric in metric_key; back closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class VitalAboutScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheMetricsTextsAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, VitalAboutActivity::class.java).putExtra("metric_key", "spo2")
        val about = Robolectric.buildActivity(VitalAboutActivity::class.java, intent).setup().get()
        compose.onNodeWithText(app.getString(R.string.main_about_intro_spo2)).assertExists()
        compose.onNodeWithText(app.getString(R.string.main_about_affect_spo2)).assertExists()
        compose.onNodeWithText(app.getString(R.string.main_about_body_how_spo2)).assertExists()
        compose.onNodeWithText(app.getString(R.string.main_about_disclaimer)).assertExists()
        compose.onNodeWithContentDescription(app.getString(R.string.main_common_back)).performClick()
        compose.waitForIdle()
        assertTrue(about.isFinishing)
    }
}
