package app.memo.ui

import app.memo5.MemoMergeJob
import app.memo4.MemoStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordViewModel.mergeSelected(items: ArrayList<String>) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; anything thrown here is caught below and shown as an
            // error.
            MemoMergeJob(items, labelRepository).merge()
        }
    }.onFailure {
        android.util.Log.w("MemoMerge", "合并失败，选中集原样留着 count=${items.size}", it)
        errorMessage.value = MemoStrings.getMergeFailed()
    }
    // Runs only after a successful merge, so a failed merge keeps the selection.
    if (result.isSuccess) clearSelection()
}
