package app.memo.ui

import app.memo.model.MemoRecord

internal suspend fun MemoHomeViewModel.moveSelectedTo(items: ArrayList<MemoRecord>, targetFolder: String) {
    repository.publishBatch(items, targetFolder)
    // Reached only if publishBatch returns; if it throws, the selection stays.
    clearSelection()
}
