package health

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.health2.LocalClock
import com.oblanex.ai.main.ui.health.MetricDetailActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import health.entity.HeartRateEntity
import health.entity.MotionRecordEntity
import app.date.DateUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import services.HealthModule

/**
 * MetricDetailActivity, as the home tab's heart row opens it: the latest heart rate of the bound ring
 * from the health database (router's DeviceSupport + HealthDataSource.queryBodyRecords -> MetricSummary), then the
 * start-measure action opens MeasurementActivity and the about row opens VitalAboutActivity, each with metric_key.
 * bodyBattery (the home tab's battery figure) shows BodyPowerDetailScreen: the day's body-power score of the bound ring
 * (HealthDataSource.querySteps = body-power range -> BloodPressureDao, the Kotlin's SamplesChartSource).
 * Both place today's rows minutes before now, which right after midnight would be yesterday's: the class runs in
 * [AfternoonZone].
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class MetricDetailScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun afternoon() = AfternoonZone.enter()
        @JvmStatic @AfterClass fun machineZone() = AfternoonZone.leave()
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun showsTheLatestReadingAndOpensMeasureAndAbout() {
        val app = RuntimeEnvironment.getApplication() as Application
        val mac = "AA:BB:CC:DD:EE:71"
        app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", mac).commit()
        val at = LocalClock.nowLocalMillis() - 60_000L
        runBlocking { HealthModule.vitals().database.getHeartRateDao().insert(HeartRateEntity(mac, at, 67, "", 0L)) }

        val intent = Intent(app, MetricDetailActivity::class.java).putExtra("metric_key", "heart")
        val detail = Robolectric.buildActivity(MetricDetailActivity::class.java, intent).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("67")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(app.getString(R.string.main_detail_start_measure)).performScrollTo().performClick()
        shadowOf(detail).nextStartedActivity.let {
            assertEquals("com.oblanex.ai.main.ui.health.MeasurementActivity", it.component!!.className)
            assertEquals("heart", it.getStringExtra("metric_key"))
        }
        val title = app.getString(R.string.main_detail_about_title, app.getString(R.string.main_metric_heart))
        compose.onNodeWithText(title).performScrollTo().performClick()
        shadowOf(detail).nextStartedActivity.let {
            assertEquals("com.oblanex.ai.main.ui.health.VitalAboutActivity", it.component!!.className)
            assertEquals("heart", it.getStringExtra("metric_key"))
        }
    }

    @Test
    fun bodyBatteryShowsTheDaysScore() {
        val app = RuntimeEnvironment.getApplication() as Application
        val mac = "AA:BB:CC:DD:EE:72"
        app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", mac).commit()
        // Worn minutes of today (no night recorded before them): NightScorer scores their half-hour window.
        val now = LocalClock.nowLocalMillis()
        runBlocking {
            val db = HealthModule.vitals().database
            for (i in 1..6) {
                val ts = now - i * 300_000L
                db.fatigueDao2().insertFatigue(MotionRecordEntity(mac, ts, DateUtils.INSTANCE.formatBusinessDay(ts), 3, 3, 3, 3, 3, 1,
                    DateUtils.INSTANCE.formatDateTime(ts), 97, 70, 0, 0, 30, 0L))
            }
        }
        val intent = Intent(app, MetricDetailActivity::class.java).putExtra("metric_key", "bodyBattery")
        Robolectric.buildActivity(MetricDetailActivity::class.java, intent).setup().get()
        // The day's stats (dayStats of the scored windows) appear only once the ring's body-power samples arrived.
        val avg = app.getString(R.string.main_detail_stat_avg, app.getString(R.string.main_metric_body_battery))
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(avg)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.main_battery_no_wear_record)).assertDoesNotExist()
    }
}
