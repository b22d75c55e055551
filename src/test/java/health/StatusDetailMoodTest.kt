package health

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.health.ui.MoodPicker
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.records.MoodRecord
import app.records.MoodRecordStore
import app.records.toMoodOption
import com.oblanex.ai.main.ui.health.StatusDetailActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import theme.ThemeProvider

/**
 * StatusDetailActivity (status_key "mood", as the home tab's mood row opens it): the day's mood records from the
 * mood store are listed; tapping one and confirming deletes it (the record is kept with deletedAt, for sync); the week
 * tab shows the week's mood trend. Picking an option in the mood picker, typing a note and saving stores a record with
 * that option's value and the note, and it shows in the day's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OblaNexApplication::class)
class StatusDetailMoodTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper(); compose.waitForIdle()
            try { compose.onNodeWithText(text).assertExists(); return } catch (e: AssertionError) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun moodRecordsListAndDelete() {
        val app = RuntimeEnvironment.getApplication()
        val c = Calendar.getInstance()
        val today = String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE))
        val now = System.currentTimeMillis()
        MoodRecordStore.saveRecords(app, listOf(MoodRecord("m1", today, "happy", "good day", now, now, null)))

        val intent = Intent(app, StatusDetailActivity::class.java).putExtra("status_key", "mood")
        Robolectric.buildActivity(StatusDetailActivity::class.java, intent).setup()
        waitFor(app.getString(R.string.main_status_mood))
        waitFor("good day")

        compose.onNodeWithText("good day").performClick()
        waitFor(app.getString(R.string.main_mood_delete_confirm))
        compose.onNodeWithText(app.getString(R.string.main_mood_delete_confirm)).performClick()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()

        val stored = (MoodRecordStore.loadRecords(app) as List<MoodRecord>).single()
        assertEquals("m1", stored.id)
        assertNotNull(stored.deletedAt)
        compose.onNodeWithText("good day").assertDoesNotExist()

        // Period tabs: the week shows the mood trend row instead of the day's list.
        compose.onNodeWithText(app.getString(R.string.main_detail_period_week)).performClick()
        waitFor(app.getString(R.string.main_mood_trend_title))
    }

    @Test
    fun pickMoodWithNoteSavesAndLists() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, StatusDetailActivity::class.java).putExtra("status_key", "mood")
        Robolectric.buildActivity(StatusDetailActivity::class.java, intent).setup()
        waitFor(app.getString(R.string.main_mood_log_title))

        val calm = toMoodOption("calm")!!
        compose.onNodeWithText(calm.label).performScrollTo().performClick()
        waitFor(calm.comfort)
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("walk in the park")
        compose.onNodeWithText(app.getString(R.string.main_mood_log_save)).performScrollTo().performClick()
        waitFor(app.getString(R.string.main_mood_records_title))
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        compose.onNodeWithText("walk in the park").assertExists()

        val stored = (MoodRecordStore.loadRecords(app) as List<MoodRecord>).single()
        assertEquals("calm", stored.mood)
        assertEquals("walk in the park", stored.note)
    }

    /** The log sheet stores the mood under the day the page shows (MoodRecordSaver's dayState), not under today. */
    @Test
    fun moodIsLoggedForTheShownDay() {
        val app = RuntimeEnvironment.getApplication()
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -3) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val body: @Composable () -> Unit = { MoodPicker(day) {} }
            @Suppress("UNCHECKED_CAST") ThemeProvider.ProvideTheme(body as Function2<Composer, Int, Unit>, currentComposer, 0)
        }
        val calm = toMoodOption("calm")!!
        waitFor(calm.label)
        compose.onNodeWithText(calm.label).performClick()
        compose.onNodeWithText(app.getString(R.string.main_mood_log_save)).performClick()
        ShadowLooper.idleMainLooper(); compose.waitForIdle()
        val key = String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE))
        assertEquals(key, (MoodRecordStore.loadRecords(app) as List<MoodRecord>).single().dateKey)
    }
}
