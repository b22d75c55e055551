package app.memo.ui

import app.memo.model.MemoRecord
import app.memo4.MemoStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MemoHomeViewModel.mergeSelected(items: ArrayList<MemoRecord>) {
    runCatching {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; anything thrown here is caught below and shown as an
            // error.
            MemoMergeJob(items = items, labelRepository = labelRepository).run()
        }
    }.onFailure {
        android.util.Log.w("MemoMerge", "合并失败，选中集原样留着 count=${items.size}", it)
        errorMessage.value = MemoStrings.merge_failed.localized()
    }
    // Runs after both success and failure, so the selection is always cleared.
    clearSelection()
}
