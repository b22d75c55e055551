package app.memo3

import com.oblanex.ai.memo.ai.MemoLiveTranscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** 戒指长按的实时转写循环：把转写状态发布到会话（SessionStore），直投会话还交给 callback。 */
internal object TranscribeLoop {
    @JvmStatic
    fun launch(scope: CoroutineScope, sessionId: String, callback: ProgressUpdater?): Job = scope.launch {
        MemoLiveTranscriber.liveState().collect { live ->
            SessionStore.publish(sessionId, live.status, live.lines)
            callback?.update(live)
        }
    }
}
