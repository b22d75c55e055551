// The AI assistant under OblaNexApplication: AiAssistantLauncher.start opens AiAssistantActivity, whose
// WebView loads R.string.ai_assistant_url on the server (base URL) with the session token (secure_prefs) and the device id
// (SessionManager); the page is served by the stand-in backend (backend.AccountEndpoints, GET ai-assistant/). The JS bridge
// ToyJsBridge.postMessage answers {key, value}; getSystemInsets pushes systemInsets, healthQuery goes HealthQueryHandler -> HealthQueryCall ->
// HealthExporter and replies healthQueryResponse (ok for getGoals, an error for an unknown method), ring voice text goes to
// the page as voiceText, returnToApp closes the screen.
package account

import android.content.Context
import android.provider.Settings
import com.oblanex.ai.ai.ui.AiAssistantActivity
import com.oblanex.app.OblaNexApplication
import com.oblanex.app.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OblaNexApplication::class)
class AiAssistantJobTest {
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        idle()
    }

    @Test
    fun assistantPageAndBridge() = AccountTestEnv.withBackend { endpoints ->
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE).edit().putString("token", "tok-123").commit()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-42")

        // Started as the memo home / main screen start it: from an activity.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AiAssistantActivity.AiAssistantLauncher.start(caller)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AiAssistantActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AiAssistantActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.webView)
        // Voice notice: the AiAssistantHost (ai.assistant.AiAssistantStateProvider) finds the native libraries the build
        // ships (sherpa-onnx stand-in, mxopus) but no on-device speech model yet -> NEEDS_MODEL -> "needs model" text.
        assertEquals(R.string.ai_voice_needs_model, activity.noticeState.value)

        // URL: the page address on the server the app is pointed at (environment_prefs server_host) + token + device id.
        val server = app.getSharedPreferences("environment_prefs", Context.MODE_PRIVATE).getString("server_host", null)
        assertEquals("$server/ai-assistant/?token=tok-123&deviceId=dev-42", web.lastLoadedUrl)

        // The page itself comes from the stand-in backend and records what it was opened with.
        OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("ToyJsBridge.postMessage"))
        }
        assertEquals("tok-123", endpoints.aiAssistantVisits[0]["token"])
        assertEquals("dev-42", endpoints.aiAssistantVisits[0]["deviceId"])

        val bridge = web.getJavascriptInterface("ToyJsBridge") as AiAssistantActivity.JsBridge

        // getSystemInsets -> onNativeMessage({type: systemInsets, ...}).
        assertEquals("getSystemInsets", JSONObject(bridge.postMessage("getSystemInsets", "")).getString("key"))
        idle()
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.contains("\"type\":\"systemInsets\""))

        // healthQuery: the exporter answers getGoals; an unknown method comes back as an error with its request id.
        bridge.postMessage("healthQuery", "{\"requestId\":\"r1\",\"method\":\"getGoals\",\"params\":{}}")
        pumpUntil { web.lastEvaluatedJavascript.contains("\"requestId\":\"r1\"") }
        val goals = reply(web.lastEvaluatedJavascript)
        assertEquals("healthQueryResponse", goals.getString("type"))
        assertTrue(goals.toString(), goals.getBoolean("ok"))
        assertTrue(goals.getJSONObject("data").has("stepsGoal"))
        bridge.postMessage("healthQuery", "{\"requestId\":\"r2\",\"method\":\"nope\",\"params\":{}}")
        pumpUntil { web.lastEvaluatedJavascript.contains("\"requestId\":\"r2\"") }
        val bad = reply(web.lastEvaluatedJavascript)
        assertEquals(false, bad.getBoolean("ok"))
        assertEquals("UNKNOWN_METHOD:nope", bad.getString("error"))

        // voiceCapture ack is taken (and echoed with the quotes stripped); ring voice text reaches the page.
        assertEquals("voiceCapture", JSONObject(bridge.postMessage("voiceCapture", "{\"action\":\"ack\",\"accepted\":true}")).getString("key"))
        activity.onVoiceText("hello ring")
        idle()
        val voice = reply(web.lastEvaluatedJavascript)
        assertEquals("voiceText", voice.getString("type"))
        assertEquals("hello ring", voice.getString("text"))

        // returnToApp closes the assistant.
        bridge.postMessage("returnToApp", "")
        idle()
        assertTrue(activity.isFinishing)
    }

    /** The JSON handed to window.onNativeMessage(...) in the evaluated script. */
    private fun reply(js: String): JSONObject =
        JSONObject(js.substringAfter("window.onNativeMessage(").substringBeforeLast(")}"))
}
