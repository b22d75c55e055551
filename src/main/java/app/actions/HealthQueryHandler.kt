/*
 * Answers a single health query message from the web side. It parses the JSON envelope and runs
 * HealthQueryCall on the IO dispatcher. The reply is a healthQueryResponse passed to the
 * activity's sendToWeb, echoing the requestId. A success reply carries ok true plus data, and a
 * failure carries ok false plus an error text. The completion argument is accepted but not used.
 */
package app.actions

import com.oblanex.ai.ai.ui.AiAssistantActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** 处理健康数据查询消息, 把结果或错误交给 sendToWeb. */
class HealthQueryHandler(
    private val activity: AiAssistantActivity,
    private val event: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The requestId is set only after the event parses, so malformed JSON produces an error
        // reply with an empty requestId.
        var requestId = ""
        val response =
            try {
                val envelope = JSONObject(event)
                requestId = envelope.optString("requestId")
                val method = envelope.optString("method")
                // A missing or non-object params becomes an empty object, so the query calls never
                // receive null.
                val params = envelope.optJSONObject("params") ?: JSONObject()
                val data =
                    withContext(Dispatchers.IO) {
                        val call =
                            HealthQueryCall(
                                activity,
                                method,
                                params
                            )
                        call()
                    }
                JSONObject()
                    .put("type", "healthQueryResponse")
                    .put("requestId", requestId)
                    .put("ok", true)
                    .put("data", data)
            } catch (t: Throwable) {
                // Cancellation is rethrown, so a cancelled query sends no reply.
                if (t is CancellationException) throw t
                // Any other Throwable, including an unknown method, becomes an ok=false reply. The
                // exception message is used, or the class name when there is none.
                JSONObject()
                    .put("type", "healthQueryResponse")
                    .put("requestId", requestId)
                    .put("ok", false)
                    .put("error", t.message ?: t::class.java.simpleName)
            }
        activity.sendToWeb(response)
    }
}
