/*
 * Exports a memo's audio on the IO dispatcher and hands the resulting file to the share flow as
 * audio/mpeg. While exporting, download writes progress into volumeState. Afterwards it clears
 * volumeState and downloadState whatever the outcome. A cancelled export ends quietly, while a
 * missing file or a failed share shows a toast.
 */
package app.memo.ui2

import android.content.Context
import app.memo.model.MemoRecord
import app.memo4.MemoStrings
import java.util.concurrent.CancellationException
import s0.MutableState
import ug.Dispatchers
import ug.Job
import ug.launch
import ug.withContext

internal class MemoAudioDownloader(
    private val context: Context,
    private val memo: MemoRecord,
    private val audioSource: MemoDetailViewModel,
    private val volumeState: MutableState<Float?>,
    private val downloadState: MutableState<Job?>,
) {
    suspend fun download() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // Progress updates are posted to the state from a new coroutine in this scope
                val updater: (Float) -> Unit = { progress ->
                    launch { AudioProgressUpdater(progress, volumeState).run() }
                }
                exportAudio(this@MemoAudioDownloader.context, memo, audioSource, updater)
            }
        }
        // The reset comes before the cancellation check, so a cancelled download also drops its
        // progress value and job.
        volumeState.value = null
        downloadState.value = null
        val error = result.exceptionOrNull()
        if (error is CancellationException) return
        val sharedFile = result.getOrNull()
        if (sharedFile == null || !shareFile(context, sharedFile, "audio/mpeg")) {
            showToast(context, MemoStrings.getToastShareFailed())
        }
    }

    private class AudioProgressUpdater(
        private val value: Float,
        private val state: MutableState<Float?>,
    ) {
        fun run() {
            state.value = value
        }
    }
}
