/*
 * Passes oldName and the trimmed newName to the DAO's updateTitle, then clears the selection.
 */
package app.memo.ui

internal suspend fun RecordViewModel.renameSelected(oldName: String, newName: String) {
    repository.database.recordDao().updateTitle(oldName, newName.trim())
    clearSelection()
}
