/*
 * Deletes the current scope's labels that LabelMergePlan.idsToSkip marks as duplicates and returns
 * the delete's result, or 0 without touching the database when none are marked.
 */
package app.memo2

import app.memo5.LabelMergePlan

suspend fun MemoRepository.dedupeLabels(): Int {
    val ownerId = session.scope
    val labels = database.labelDao().queryLabelsByOwner(ownerId)
    val duplicateIds = LabelMergePlan.idsToSkip(
        labels.map { LabelMergePlan.Entry(it.id, it.name, it.ownerScope, it.deleted, it.updatedAt) }
    )
    if (duplicateIds.isEmpty()) {
        return 0
    }
    return database.labelDao().deleteRecordsByIds(duplicateIds)
}
