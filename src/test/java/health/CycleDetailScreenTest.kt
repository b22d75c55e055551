package health

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.activity.CycleUtils
import com.oblanex.ai.main.ui.health.CycleDetailActivity
import com.oblanex.app.OblaNexApplication
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import services.HealthModule

/**
 * CycleDetailActivity (opened from the home tab's cycle row): shows the period start logged in the health database, and
 * the period-days "+" stepper saves period length + 1 through CycleRepository (LRouter -> HealthSyncProvider).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class CycleDetailScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun idle() { ShadowLooper.idleMainLooper(); compose.waitForIdle() }

    private fun waitUntil(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(); Thread.sleep(20)
        }
    }

    @Test
    fun showsLoggedStartAndSavesPeriodLength() {
        val start = Calendar.getInstance().apply { add(Calendar.DATE, -10) }
        val key = CycleUtils.formatDate(start)
        runBlocking { HealthModule.cycleData().mergeEntries(key) }
        val before = runBlocking { HealthModule.cycleData().loadSettings() }.periodLength

        Robolectric.buildActivity(CycleDetailActivity::class.java).setup()
        waitUntil { compose.onAllNodesWithText(key, substring = true).fetchSemanticsNodes().isNotEmpty() }

        // Two steppers: cycle length, then period days.
        waitUntil { compose.onAllNodesWithText("+").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("+")[1].performScrollTo().performClick()
        waitUntil { runBlocking { HealthModule.cycleData().loadSettings() }.periodLength == before + 1 }
        assertEquals(before + 1, runBlocking { HealthModule.cycleData().loadSettings() }.periodLength)
    }
}
