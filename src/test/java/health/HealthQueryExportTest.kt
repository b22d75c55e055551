package health

import android.app.Application
import app.actions.HealthQueryCall
import health.entity.HeartRateEntity
import app.health2.LocalClock
import com.oblanex.ai.ai.ui.AiAssistantActivity
import com.oblanex.app.OblaNexApplication
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.HealthModule

/**
 * The AI assistant's healthQuery methods (HealthQueryCall, by method name) reach HealthExporter,
 * which reads the bound ring's rows through the router's HealthDataSource.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class HealthQueryExportTest {
    @Test
    fun getLatestAndGetDayDetailReadTheDatabase() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Application
        val mac = "AA:BB:CC:DD:EE:71"
        app.getSharedPreferences("ble_prefs", 0).edit().putString("dev_macs", mac).commit()
        val at = LocalClock.nowLocalMillis() - 60_000L
        HealthModule.vitals().database.getHeartRateDao().insert(HeartRateEntity(mac, at, 58, "", 0L))
        val activity = Robolectric.buildActivity(AiAssistantActivity::class.java).get()

        val latest = HealthQueryCall(activity, "getLatest", JSONObject().put("metrics", JSONArray(listOf("heartRate")))).invoke()
        assertEquals(58, latest.getJSONObject("heartRate").getInt("value"))

        val date = latest.getJSONObject("heartRate").getString("dateKey")
        val day = HealthQueryCall(activity, "getDayDetail", JSONObject().put("date", date).put("metrics", JSONArray(listOf("heartRate")))).invoke()
        assertTrue(day.toString(), day.getJSONArray("heartRate").length() >= 1)

        val unknown = runCatching { HealthQueryCall(activity, "nope", JSONObject()).invoke() }
        assertTrue(unknown.exceptionOrNull()?.message.orEmpty().contains("UNKNOWN_METHOD"))
    }
}
