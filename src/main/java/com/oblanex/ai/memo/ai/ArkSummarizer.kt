package com.oblanex.ai.memo.ai

import android.util.Log
import app.memo.model.MemoSection
import app.memo.model.MemoTodo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 方舟（Ark）chat-completions 总结：按 PromptTemplates 拼系统提示词，把转写文本作为用户消息发过去，
 * 解析回来的 JSON（purpose / title / summary / sections / todos）成 MemoSummary。
 * 地址是设置项；key 和模型仍是占位符。
 */
object ArkSummarizer {
    private const val API_KEY = "YOUR_ARK_API_KEY"
    private const val MODEL = "doubao-seed-2-1-turbo-260628"

    /** chat-completions 地址（设置项；默认是方舟公开文档的地址）。 */
    @JvmField @Volatile var endpoint: String = "https://ark.cn-beijing.volces.com/api/v3/chat/completions"

    val client: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    /** 总结一段转写；请求失败或回答解析不了时返回 null。 */
    suspend fun summarize(
        transcript: String,
        style: MemoStyle,
        knownCategories: String,
        outputLanguage: String,
        today: String,
    ): MemoSummary? = withContext(Dispatchers.IO) {
        val prompt = PromptTemplates.buildPrompt(style, PromptTemplates.PromptVars(outputLanguage, knownCategories, 20, today))
        val body = JSONObject()
            .put("model", MODEL)
            .put("messages", JSONArray()
                .put(JSONObject().put("role", "system").put("content", prompt))
                .put(JSONObject().put("role", "user").put("content", transcript)))
            .toString()
        val request = Request.Builder()
            .url(endpoint)
            .header("Authorization", "Bearer $API_KEY")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        val content = arkSummarizerContent(request) ?: return@withContext null
        parse(content)
    }

    /** 解析模型回答里的 JSON 对象（容忍前后多余的文字或代码围栏）。 */
    fun parse(content: String): MemoSummary? {
        val start = content.indexOf('{')
        val end = content.lastIndexOf('}')
        if (start < 0 || end <= start) return null
        val json = runCatching { JSONObject(content.substring(start, end + 1)) }.getOrElse {
            Log.w("ArkSummarizer", "总结回答不是 JSON", it)
            return null
        }
        val sections = ArrayList<MemoSection>()
        json.optJSONArray("sections")?.let { arr ->
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                val title = item.optString("title").trim()
                val text = item.optString("body").trim()
                if (title.isNotBlank() || text.isNotBlank()) sections.add(MemoSection(title, text))
            }
        }
        val todos = ArrayList<MemoTodo>()
        json.optJSONArray("todos")?.let { arr ->
            val parser = TextItemParser()
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                (parser.invoke(item) as MemoTodo?)?.let { todos.add(it) }
            }
        }
        return MemoSummary(
            json.optString("title").trim(),
            json.optString("summary").trim(),
            sections,
            todos,
            json.optString("purpose").trim(),
        )
    }
}
