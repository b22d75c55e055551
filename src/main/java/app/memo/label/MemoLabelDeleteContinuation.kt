/*
 * Deletes a memo label: memos whose non-blank purpose normalizes to the label's category go to
 * publishBatch with an empty value, then the label row is removed.
 */
package app.memo.label

import app.memo2.observeAll

import app.memo.model.MemoCategories
import app.memo.model.MemoLabel
import kotlinx.coroutines.flow.first

internal suspend fun MemoLabelViewModel.delete(label: MemoLabel) {
    val normalized = MemoCategories.normalizeCategory(label.name)
    // first() reads a single snapshot instead of keeping collection open.
    val affected = repository.observeAll().first()
        .filter { item ->
            item.purpose.isNotBlank() && MemoCategories.normalizeCategory(item.purpose) == normalized
        }
    repository.publishBatch(affected.map { it.id }, "")
    repository.database.labelDao().deleteById(label.id)
}
