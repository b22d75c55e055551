/*
 * Executes the request synchronously on ArkSummarizer's client and extracts
 * choices[0].message.content from the JSON reply.
 */
package com.oblanex.ai.memo.ai

import okhttp3.Request
import org.json.JSONObject

suspend fun arkSummarizerContent(request: Request): String? = ArkSummarizer.client.value.newCall(request).execute().use { resp ->
    val raw = resp.body?.string().orEmpty()
    if (!resp.isSuccessful) return@use null
    // Unparseable JSON gives null rather than an exception.
    runCatching {
        JSONObject(raw).optJSONArray("choices")?.optJSONObject(0)
            ?.optJSONObject("message")?.optString("content")
    }.getOrNull()
}
