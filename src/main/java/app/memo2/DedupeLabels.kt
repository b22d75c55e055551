package app.memo2

import app.memo.merge.LabelMerge

suspend fun MemoRepository.dedupeLabels(): Int {
    val ownerId = session.currentOwnerId()
    val labels = database.segmentDao().queryLabelsByOwner(ownerId)
    // Duplicates are searched only among the current owner's labels.
    val duplicateIds = LabelMerge.findDuplicateIds(
        labels.map { LabelMerge.LabelItem(it.id, it.name, it.ownerId, it.deleted, it.updatedAt) }
    )
    if (duplicateIds.isEmpty()) {
        return 0
    }
    // Returns the delete call's result; with no duplicates the call is skipped and zero returned.
    return database.segmentDao().deleteRecordsByIds(duplicateIds)
}
