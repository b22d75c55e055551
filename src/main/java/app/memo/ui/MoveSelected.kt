/*
 * Publishes the selected items to targetFolder through the repository, then clears the selection.
 */
package app.memo.ui


internal suspend fun RecordViewModel.moveSelectedTo(items: ArrayList<String>, targetFolder: String) {
    repository.publishBatch(items, targetFolder)
    clearSelection()
}
