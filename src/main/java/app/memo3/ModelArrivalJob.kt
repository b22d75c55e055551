/*
 * Listens to model events for as long as the coroutine runs, and restarts live transcription when
 * a model arrives. ModelArrivalCollector checks four things in order: the event is an arrival, the
 * live status is NEED_MODEL, the recording is RECORDING or PAUSED, and a recorder exists. If any
 * check fails, the event is dropped.
 */
package app.memo3

import android.content.Context
import android.util.Log
import com.oblanex.ai.memo.ai.AsrModelManager
import com.oblanex.ai.memo.ai.MemoLiveTranscriber
import com.oblanex.ai.memo.ai.ModelEvent
import kotlinx.coroutines.flow.FlowCollector

/** MemoRecordingController.observeModelArrival 的监听任务：端侧模型到位后就地接上进行中的录音。 */
internal class ModelArrivalJob(private val context: Context) {
    /**
     * The declared Nothing return means this collect call never returns normally and only ends
     * when the coroutine is cancelled.
     */
    internal suspend fun run(): Nothing = AsrModelManager.events().collect(ModelArrivalCollector(context))

    /* 实时转写因缺模型停在 NEEDS_MODEL 时，为录音中或暂停的会话重新接上实时转写。 */
    private class ModelArrivalCollector(private val context: Context) : FlowCollector<ModelEvent> {
        override suspend fun emit(event: ModelEvent) {
            if (event !is ModelEvent.ModelArrived) return
            val snapshot = MemoLiveTranscriber.liveState().value
            if (snapshot.status != TranscriptStatus.NEED_MODEL) return
            val live = MemoStore.state.value
            val paused = live.status == RecordingStatus.PAUSED
            // A paused session is still resumed, but its paused flag is passed through so
            // transcription restarts in the paused state.
            if (live.status != RecordingStatus.RECORDING && !paused) return
            val recorder = MemoStore.recorder ?: return
            Log.i("MemoRecording", "端侧模型到位，就地接上实时转写 recordId=${live.recordId} paused=$paused")
            // The third argument is the encoder frame count times 3, or 0 when there is no encoder
            // or count; for example, 100 frames pass 300.
            MemoLiveTranscriber.ensureStarted(
                context,
                live.recordId,
                (recorder.encoder?.frameCount?.value as Int?)?.times(3) ?: 0,
                PhoneLiveSource(),
                paused,
            )
        }
    }
}
