package app.memo3

import android.content.Context
import android.util.Log
import app.memo.model.MemoLiveText
import app.memo.model.MemoPhoto
import com.oblanex.ai.memo.ai.MemoLiveTranscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import memo.audio.MemoAudioWriter

/**
 * 手机麦录音的状态和生命周期：录音页、前台服务和录音收尾共用这一份。
 * 开始由 MemoRecordFragment 置 PREPARING 并起 MemoRecordingService，服务开麦后置 RECORDING；
 * stopRecording 停麦并在后台收尾（RecordingFinishJob 落库）。
 */
object MemoStore {
    enum class StartResult { ALREADY_RECORDING, NO_PERMISSION, CODEC_UNAVAILABLE, SERVICE_REFUSED }

    @JvmField val state: MutableStateFlow<RecordingState> = MutableStateFlow(RecordingState.DEFAULT_STATE)
    @JvmField @Volatile var appContext: Context? = null
    @JvmField @Volatile var recorder: PhoneMicRecorder? = null
    @JvmField @Volatile var writer: MemoAudioWriter? = null
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var tickerJob: Job? = null
    @JvmField var watcherJob: Job? = null
    /** 最近一次收尾的任务（测试和调用方可等它结束）。 */
    @JvmField @Volatile var finishJob: Job? = null

    /** 开麦前后出错：放掉录音器和写入器，状态置 ERROR。 */
    @JvmStatic
    fun fail(message: String) {
        val rec = recorder
        recorder = null
        runCatching { rec?.release() }
        val w = writer
        writer = null
        runCatching { w?.close() }
        cancelJobs()
        markFailed(message)
    }

    @JvmStatic
    fun markFailed(message: String) {
        state.value = RecordingState.copy(state.value, RecordingStatus.ERROR, 0L, null, null, null, null, message, 510)
    }

    @JvmStatic
    fun markFinished() {
        state.value = RecordingState.DEFAULT_STATE
    }

    @JvmStatic
    fun resetError() {
        if (state.value.status == RecordingStatus.ERROR) state.value = RecordingState.DEFAULT_STATE
    }

    /** 录音中拍的照片：按当前录音秒数挂到这条录音上。 */
    @JvmStatic
    fun save(relativePath: String) {
        val current = state.value
        if (!current.isActive) return
        val photos = ArrayList(current.photos)
        photos.add(MemoPhoto(relativePath, "", (current.recordedMillis / 1000).toInt()))
        state.value = RecordingState.copy(current, null, 0L, null, photos, null, null, null, 959)
    }

    /** 停止录音：停麦后在后台收尾；没开成麦的会话直接回到空闲。 */
    @JvmStatic
    fun stopRecording() {
        val current = state.value
        if (!current.isActive) return
        val rec = recorder
        val w = writer
        recorder = null
        writer = null
        cancelJobs()
        if (rec == null || w == null) {
            runCatching { rec?.release() }
            runCatching { w?.close() }
            markFinished()
            return
        }
        val lines = ArrayList<MemoLiveText>()
        for (line in MemoLiveTranscriber.currentState().value.lines) {
            lines.add(MemoLiveText(line.speakerId, line.text, line.atSec))
        }
        MemoLiveTranscriber.reset()
        Log.i("MemoRecording", "停止录音 recordId=${current.recordId}")
        finishJob = scope.launch { RecordingFinishJob(rec, w, state.value, lines).run() }
    }

    private fun cancelJobs() {
        tickerJob?.cancel()
        tickerJob = null
        watcherJob?.cancel()
        watcherJob = null
    }

    /** 录音中把实时转写状态写进录音状态（服务的 ticker 任务）。 */
    @JvmStatic
    fun launchLiveObserver(): Job = scope.launch { LiveObserveJob().run() }

    /** 录音中等端侧模型下载完成，到位就接上实时转写（服务的 watcher 任务）。 */
    @JvmStatic
    fun launchModelWatcher(context: Context): Job = scope.launch { ModelArrivalJob(context).run() }
}
