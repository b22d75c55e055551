/*
 * Renames a memo label through the repository's mergeEntry.
 */
package app.memo.label

internal suspend fun MemoLabelViewModel.rename(oldName: String, newName: String) {
    repository.mergeEntry(oldName, newName)
}
