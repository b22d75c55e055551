package app.memo.ui2

import app.memo5.DeleteRecordsSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Releases the pending job, deletes the memo with [memoId]
 * and calls [onDeleted] when done.
 */
internal suspend fun DeleteMemoCoroutine(
    viewModel: MemoDetailViewModel,
    memoId: String,
    onDeleted: () -> Unit,
) {
    // The player is stopped and cleared before deletion, so onCleared does not stop it again.
    viewModel.pendingJob?.stop()
    viewModel.pendingJob = null
    val container = viewModel.container
    withContext(Dispatchers.IO) {
        DeleteRecordsSuspend(listOf(memoId), container, emptySet())
    }
    // Runs after the IO block returns, back on the caller's dispatcher.
    onDeleted()
}
