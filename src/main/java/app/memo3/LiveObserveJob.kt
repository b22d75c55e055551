/*
 * Collects every live transcription update and copies it into the shared recording state, but only
 * while that state reports an active recording.
 */
package app.memo3

import com.oblanex.ai.memo.ai.MemoLiveTranscriber

/** MemoRecordingController.observeLive 的观察任务：把实时转写状态写进录音状态。 */
internal class LiveObserveJob {
    internal suspend fun run(): Unit = MemoLiveTranscriber.liveState()
        .collect { live ->
            val value = MemoStore.state.value
            // 不在录音中时忽略实时转写更新。
            if (!value.isActive) return@collect
            MemoStore.state.value = RecordingState.copy(value, null, 0L, null, null, live, null, null, 895)
        }

}
