package app.memo.ui

internal suspend fun MemoHomeViewModel.renameSelected(oldName: String, newName: String) {
    // Only the new name is trimmed; oldName must match the stored value exactly.
    repository.database.memoRecordDao().rename(oldName, newName.trim())
    clearSelection()
}
