package com.oblanex.ai.memo.ai

import android.content.Context
import android.util.Log
import app.memo.model.MemoRecord
import app.memo4.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 速记的 AI 流水线：录完先转写（云端文件识别），结果落库。
 * 总结（ArkSummarizer）尚未接上。
 */
object MemoAiService {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 云端文件识别的地址（设置项；默认是真实主机）。 */
    @JvmField @Volatile var asrEndpoint: String = AsrWebSocketClient.DEFAULT_ENDPOINT

    @JvmStatic
    fun processRecord(context: Context, record: MemoRecord): Job {
        val app = context.applicationContext
        return scope.launch {
            try {
                val repository = ServiceLocator.provideRepository(app)
                val audio = ServiceLocator.provideFileStore(app).resolveFile(record.audioPath)
                val result = AsrWebSocketClient(GeneratedCredentials, asrEndpoint)
                    .recognize(audio, record.id, record.durationSec * 1000L, true) { }
                repository.replaceAll(record.id, result.segments ?: emptyList())
                val current = repository.findEntry(record.id) ?: record
                repository.saveArticle(MemoRecord.`copy$default`(current, null, false, null, result.text,
                    null, null, null, null, null, null, null, null, 0L, 2048.inv()))
            } catch (t: Throwable) {
                Log.w("MemoAi", "转写失败 recordId=${record.id}", t)
            }
        }
    }
}
