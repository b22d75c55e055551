package health

import android.app.Application
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import app.records.ActivityGoals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.oblanex.ai.main.ui.health.ActivityDetailActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import health.entity.ActivityDailyEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import services.HealthModule

/**
 * ActivityDetailActivity (opened from the home tab's activity chip): today's steps from the health database (activity_daily
 * of the bound ring, through the router's HealthDataSource) are shown, the AI button opens the AI assistant, and
 * the goals sheet saves a new steps goal.
 */
private fun hasRole(role: Role) = SemanticsMatcher.expectValue(SemanticsProperties.Role, role)

@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class, qualifiers = "w411dp-h891dp")
class ActivityDetailScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
            ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(20)
        }
    }

    @Test
    fun showsTodaysStepsAndOpensAiSheet() {
        val app = RuntimeEnvironment.getApplication() as Application
        val mac = "AA:BB:CC:DD:EE:62"
        app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", mac).commit()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking {
            HealthModule.vitals().database.getActivityDao()
                .insertActivity(ActivityDailyEntity(3200.0, 150, 6543, 1800, System.currentTimeMillis(), mac, today))
        }

        val activity = Robolectric.buildActivity(ActivityDetailActivity::class.java).setup().get()
        waitFor(String.format("%,d", 6543))

        val ai = app.getString(R.string.main_detail_ai_sheet)
        waitFor(ai)
        compose.onAllNodesWithText(ai)[0].performScrollTo().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("com.oblanex.ai.ai.ui.AiAssistantActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        // Goals sheet: the top bar's edit button (back, date, edit), a new steps goal, save (the sheet's only Button).
        compose.onAllNodes(hasClickAction())[2].performClick()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("12000")
        // The sheet's window comes after the page's, so its Button is the last one (the top bar's IconButtons come first).
        val buttons = compose.onAllNodes(hasRole(Role.Button))
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()
        assertEquals(12000f, ActivityGoals.getGoal(app, "steps"), 0.01f)
    }
}
