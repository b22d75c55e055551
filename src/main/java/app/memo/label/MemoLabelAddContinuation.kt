/*
 * Adds a memo label by name through findOrCreateItem.
 */
package app.memo.label

internal suspend fun MemoLabelViewModel.add(labelName: String) {
    repository.findOrCreateItem(labelName)
}
