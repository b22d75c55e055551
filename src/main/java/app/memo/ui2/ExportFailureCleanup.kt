/*
 * Runs exportToUri on the default dispatcher, with progress values posted to the main dispatcher,
 * then clears progress and busy. Unless the export was cancelled, a toast reports the result, and
 * anything but a true result deletes the target document.
 */
package app.memo.ui2

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.compose.runtime.MutableState
import app.memo.model.MemoRecord
import app.memo4.MemoStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/** Export attempt with unified success/failure cleanup. */
class ExportFailureCleanup(private val context: Context, private val uri: Uri, private val memo: MemoRecord, private val viewModel: MemoDetailViewModel, private val progress: MutableState<Float?>, private val busy: MutableState<Job?>) {
    suspend fun run() {
        // runCatching also catches cancellation, so the cleanup below runs after a normal return,
        // a thrown exception or a cancel.
        val result = runCatching {
            withContext(Dispatchers.Default) {
                exportToUri(context, uri, memo, viewModel, { value ->
                    launch(Dispatchers.Main) { progress.value = value }
                })
            }
        }
        progress.value = null
        busy.value = null
        val cancelled = result.exceptionOrNull() is CancellationException
        if (!cancelled) {
            showToast(context, if (result.getOrNull() == true) MemoStrings.getToastExported() else MemoStrings.getToastExportFailed())
        }
        // Only a non-cancelled true result keeps the document; a false result, an exception and a
        // cancellation all reach the deletion.
        if (!cancelled && result.getOrNull() == true) return
        // Remove the partially written document
        runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }.onFailure {
            Log.w("MemoDetail", "删除残件失败 uri=$uri", it)
        }
    }
}
