package com.oblanex.ai.memo.ai

import android.content.Context
import android.util.Log
import app.memo.model.MemoRecord
import app.memo4.MemoSettingsState
import app.memo4.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import memo.MemoPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 速记的 AI 流水线：录完先转写（按设置：端侧或云端文件识别），再用 ArkSummarizer 总结，结果落库。
 */
object MemoAiService {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 云端文件识别的地址（设置项；默认是真实主机）。 */
    @JvmField @Volatile var asrEndpoint: String = AsrWebSocketClient.DEFAULT_ENDPOINT

    /** [styleKey]: the summary style to use (regenerate); null/blank = the style chosen in the memo settings. */
    @JvmStatic @JvmOverloads
    fun processRecord(context: Context, record: MemoRecord, styleKey: String? = null): Job {
        val app = context.applicationContext
        return scope.launch {
            val repository = ServiceLocator.provideRepository(app)
            try {
                repository.saveArticle(withStatus(repository.findEntry(record.id) ?: record, "processing"))
                val audio = ServiceLocator.provideFileStore(app).resolveFile(record.audioPath)
                // 按速记设置选转写引擎：端侧（没选过时的默认，设置页也这样显示）或云端文件识别。
                val engine = MemoSettingsState.getInstance(app).engine.value ?: MemoPrefs.SettingsItem.ON_DEVICE
                val result = if (engine == MemoPrefs.SettingsItem.ON_DEVICE) {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        OnDeviceAsrHelper.transcribeOnDevice(OnDeviceAsrHelper.INSTANCE, app, record.id, audio,
                            record.durationSec * 1000L, null, c, 0x10 or 0x20)
                    } as AsrUtils.AsrResult? ?: throw IllegalStateException("端侧识别模型没装齐")
                } else {
                    AsrWebSocketClient(GeneratedCredentials, asrEndpoint)
                        .recognize(audio, record.id, record.durationSec * 1000L, true) { }
                }
                repository.replaceAll(record.id, result.segments ?: emptyList())
                val current = repository.findEntry(record.id) ?: record
                val transcribed = MemoRecord.`copy$default`(current, null, false, null, result.text,
                    null, null, null, null, null, null, null, null, 0L, 2048.inv())
                repository.saveArticle(transcribed)
                if (result.text.isBlank()) {
                    // 没有说话：没有可总结的，处理到此结束。
                    repository.saveArticle(withStatus(transcribed, "processed"))
                    return@launch
                }
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                MemoStyleStore.getStyleTable(app)
                val style = MemoStyleStore.resolveStyle(app, styleKey) ?: PromptTemplates.getBuiltInStyle()
                val summary = ArkSummarizer.summarize(result.text, style,
                    repository.collectNames().joinToString("、"), "中文", today)
                if (summary == null) {
                    markFailed(app, record.id)
                    return@launch
                }
                val latest = repository.findEntry(record.id) ?: transcribed
                repository.saveArticle(MemoRecord.`copy$default`(latest, summary.title, true, summary.purpose, null,
                    summary.summary, summary.todos, summary.sections, style.key, style.name, null, null, null, 0L,
                    (8 or 16 or 512 or 1024 or 4096 or 8192 or 16384 or 262144 or 524288).inv()))
            } catch (t: Throwable) {
                Log.w("MemoAi", "转写失败 recordId=${record.id}", t)
                markFailed(app, record.id)
            }
        }
    }

    /**
     * A ring memo that the sink has just saved (RecordingCallbacks kind 0): it goes through the same pipeline as a
     * finished phone recording.
     */
    @JvmStatic
    fun syncRecord(context: Context, record: MemoRecord): Job = processRecord(context, record)

    /** 处理失败：记录的处理状态置 failed。 */
    suspend fun markFailed(context: Context, recordId: String) {
        val repository = ServiceLocator.provideRepository(context)
        val current = repository.findEntry(recordId) ?: return
        repository.saveArticle(withStatus(current, "failed"))
    }

    private fun withStatus(r: MemoRecord, status: String) = MemoRecord(
        r.id, r.source, r.mode, r.title, r.isTitleFromAi, r.createdAt, r.durationSec, r.audioPath, r.waveform, status,
        r.purpose, r.transcript, r.summary, r.todos, r.sections, r.markers, r.photos, r.note, r.summaryStyleKey,
        r.summaryStyleName, r.liveLines, r.syncState, r.ownerScope, r.updatedAt, r.isDeleted, r.audioObjectKey,
        r.audioMetaObjectKey,
    )
}
