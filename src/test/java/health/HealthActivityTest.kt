package health

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.oblanex.ai.health.ui.HealthActivity
import com.oblanex.app.OblaNexApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** HealthActivity (app/healthui/HealthScreenContent): the "健康" back screen; its back action finishes the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class HealthActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsHealthScreenAndBackFinishes() {
        val activity = Robolectric.buildActivity(HealthActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()
        compose.onAllNodesWithText("\u5065\u5eb7").onFirst().assertExists()
        assertFalse(activity.isFinishing)
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }
}
