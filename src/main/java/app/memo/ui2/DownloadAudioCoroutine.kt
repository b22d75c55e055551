package app.memo.ui2

import android.app.Application
import app.memo.sync.EnsureAudioCoroutine
import app.memo.sync.MemoMediaUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the audio file of the memo.
 * Remembers [id] as failed if the download fails and clears the transcribing flag.
 */
internal suspend fun DownloadAudioCoroutine(
    viewModel: MemoDetailViewModel,
    id: String,
) {
    val ctx = viewModel.getApplication<Application>()
    val uploader = MemoMediaUploader.getInstance(ctx)
    // The fetch runs on IO. A false result means the download failed.
    val downloaded = withContext(Dispatchers.IO) { EnsureAudioCoroutine(uploader, id) }
    if (!downloaded) viewModel.failedIds.add(id)
    // Cleared on success and on failure. An exception thrown above skips this line.
    viewModel.transcribing.value = false
}
