/*
 * Runs one health data query by method name against the activity's view model, cast to
 * HealthExporter, and returns that export's JSON.
 */
package app.actions

import app.features.HealthExporter
import com.oblanex.ai.ai.ui.AiAssistantActivity
import org.json.JSONObject

/** 按 method 分派健康数据查询. */
class HealthQueryCall(
    private val activity: AiAssistantActivity,
    private val method: String,
    private val params: JSONObject
) {
    suspend operator fun invoke(): JSONObject {
        val it = activity.viewModel.value as HealthExporter
        // Eight names are accepted, and only some calls receive params. Any other name throws
        // IllegalArgumentException, for example UNKNOWN_METHOD:foo.
        return when (method) {
            "getProfile" -> it.profileToJson()
            "getLatest" -> it.exportDailySummary(params)
            "getDayDetail" -> it.exportDayMetrics(params)
            "getSummary" -> it.exportFullDay()
            "getPeriod" -> it.exportCycle()
            "getSleepDetail" -> it.exportSleep(params)
            "getMetricRange" -> it.exportSeries(params)
            "getGoals" -> it.exportGoals()
            else -> throw IllegalArgumentException("UNKNOWN_METHOD:$method")
        }
    }
}
