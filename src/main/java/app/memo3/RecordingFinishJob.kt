/*
 * Stops the phone recorder and turns the audio session into a saved MemoRecord, then hands the
 * record to AI processing. It always ends by notifying the session that it closed. Either a record
 * or null is returned, and the store is marked finished or failed to match.
 */
package app.memo3

import android.util.Log
import app.memo.model.MemoLiveText
import app.memo.model.MemoRecord
import app.memo4.ServiceLocator
import com.oblanex.ai.memo.ai.MemoAiService
import memo.audio.MemoAudioWriter

/** MemoRecordingController.finish 的后台任务：收尾录音并保存记录。 */
internal class RecordingFinishJob(
    private val controller: PhoneMicRecorder,
    private val session: MemoAudioWriter,
    private val request: RecordingState,
    private val segments: ArrayList<MemoLiveText>,
) {
    suspend fun run(): MemoRecord? {
        return try {
            val frames = controller.stopAndCollect()
            val sampleCount = controller.sampleCount
            // When no samples were recorded, no record is created. The session is closed, the
            // store is marked finished and null is returned, but the finally block still runs.
            val artifact = if (sampleCount > 0) {
                session.finish(sampleCount)
            } else {
                session.close()
                // 没录到样本 -> 不生成"0 秒录音"，直接关闭会话。
                MemoStore.markFinished()
                return null
            }
            val ctx0 = MemoStore.appContext
            // The final flags argument gets 4194304 added only when there is no app context. That
            // is the same case in which the settings scope is null.
            val sink = MemoRecord(
                request.recordId,
                "phone",
                request.mode,
                null,
                false,
                request.startedAt,
                artifact.durationSec,
                artifact.audioPath,
                frames,
                null,
                null,
                emptyList(),
                request.photos,
                null,
                segments,
                if (ctx0 != null) ServiceLocator.provideSettingsStore(ctx0).scope else null,
                8 + 1024 + 2048 + 32768 + 131072 + (if (ctx0 != null) 0 else 4194304),
            )
            // Without an app context, nothing is saved or processed, yet the record is still
            // returned and the store is marked finished.
            MemoStore.appContext?.let { ctx ->
                ServiceLocator.provideRepository(ctx).saveArticle(sink)
                MemoAiService.processRecord(ctx, sink)
            }
            MemoStore.markFinished()
            sink
        } catch (t: Throwable) {
            Log.w("MemoRecording", "收尾失败", t)
            runCatching { session.close() }
            MemoStore.markFailed(t.message ?: t.javaClass.simpleName)
            null
        } finally {
            // This runs on every path, and any exception it throws is swallowed.
            runCatching { session.notifyClosed() }
        }
    }
}
