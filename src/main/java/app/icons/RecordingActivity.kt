package app.icons

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.memo3.MemoStore
import app.memo3.RecordingStatus
import app.memo4.MemoStrings
import com.oblanex.ai.memo.ai.MemoLiveTranscriber
import com.oblanex.ai.memo.record.MemoRecordingService
import com.oblanex.ai.memo.ui.record.MemoRecordingActivity
import java.util.Locale

/*
 * MemoRecordingActivity's content, written plainly in Kotlin. RecordingActivityContent.java / RecordingScreenContent.java
 * (minified Compose on ~20 classes absent from the tree: RecordingScreenKt, recording.*, ModelStatus ...) are the twin and
 * stay out of the build.
 */

/** Root content of MemoRecordingActivity (the activity hands it to ComposableLambdaImpl): RecordingActivityBody. */
class RecordingActivityContent(@JvmField val activity: MemoRecordingActivity) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { RecordingActivityBody(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/**
 * The recording page: status, timer, input level, live transcript lines (MemoStore's live state, else
 * MemoLiveTranscriber's), and stop (MemoStore.stopRecording, then the service's stop action drops its notification). The page
 * closes when the recording is over.
 */
@Composable
fun RecordingActivityBody(activity: MemoRecordingActivity) {
    val state by MemoStore.state.collectAsStateWithLifecycle()
    val transcriber by MemoLiveTranscriber.liveState().collectAsStateWithLifecycle()
    LaunchedEffect(state.status) {
        if (state.status == RecordingStatus.IDLE) activity.finish()
    }
    val lines = state.live?.lines?.takeIf { it.isNotEmpty() } ?: transcriber.lines ?: emptyList()
    val level = (state.levels?.lastOrNull() ?: 0).coerceIn(0, 100) / 100f
    Column(
        Modifier.fillMaxSize().background(Color(0xFF101418)).padding(20.dp).testTag("memo_recording"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            if (state.status == RecordingStatus.PAUSED) MemoStrings.getRecordingPaused() else MemoStrings.getRecordingTitle(),
            color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(24.dp))
        Text(formatClock(state.recordedMillis), color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.testTag("memo_recording_timer"))
        Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(progress = { level }, modifier = Modifier.fillMaxWidth().height(6.dp))
        Spacer(Modifier.height(20.dp))
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth().background(Color(0x22FFFFFF), RoundedCornerShape(14.dp)).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(lines) { line ->
                Text(
                    String.format(Locale.US, "%d:%02d  ", line.atSec / 60, line.atSec % 60) + line.text,
                    color = if (line.provisional) Color(0xAAFFFFFF) else Color.White, fontSize = 15.sp,
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Box(
            Modifier.size(76.dp).background(Color(0xFFE5484D), CircleShape).clickable {
                MemoStore.stopRecording()
                activity.startService(
                    Intent(activity, MemoRecordingService::class.java).setAction("com.oblanex.ai.memo.action.STOP_RECORDING"),
                )
            }.testTag("memo_recording_stop"),
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.size(26.dp).background(Color.White, RoundedCornerShape(4.dp)))
        }
    }
}

private fun formatClock(ms: Long): String {
    val total = ms / 1000
    return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
}
