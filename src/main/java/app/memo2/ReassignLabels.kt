/*
 * Moves each source entry under fromCategory to toCategory. If toCategory already has an entry
 * with the same category key, the source is deleted instead, and the target is tombstoned when
 * only the source was deleted. Returns the number of source entries.
 */
package app.memo2

import app.memo.merge.LabelMerge
import app.memo.model.MemoScope
import app.memo.model.MemoCategories

suspend fun MemoRepository.reassignLabels(fromCategory: String, toCategory: String): Int {
    val dao = database.segmentDao()
    val sourceRecords = dao.findRecordById(fromCategory)
    if (sourceRecords.isEmpty()) {
        return 0
    }

    // Target entries are keyed by categoryKey, and any entry whose ownerId equals fromCategory is
    // excluded. When keys repeat, associateBy keeps the last entry.
    val activeTargetByName = dao.queryLabelsByOwner(toCategory)
        .filterNot { it.ownerId == fromCategory }
        .associateBy { MemoCategories.categoryKey(it.name) }

    val idsToDelete = ArrayList<String>()
    for (sourceRecord in sourceRecords) {
        val targetRecord = activeTargetByName[MemoCategories.categoryKey(sourceRecord.name)]
        val targetDeleted = targetRecord?.deleted
        val action = when {
            targetDeleted == null -> LabelMerge.Action.MOVE
            // For example, a deleted source meeting a live target tombstones the target; a live
            // source, or two deleted entries, just deletes the source.
            sourceRecord.deleted && !targetDeleted -> LabelMerge.Action.TOMBSTONE_TARGET
            else -> LabelMerge.Action.DROP_INCOMING
        }
        when (action) {
            LabelMerge.Action.MOVE -> if (MemoScope.isUnowned(fromCategory)) {
                dao.findRecordByOwner(sourceRecord.id, toCategory)
            } else {
                dao.findRecordByFilter(sourceRecord.id, toCategory)
            }

            LabelMerge.Action.DROP_INCOMING -> idsToDelete.add(sourceRecord.id)

            LabelMerge.Action.TOMBSTONE_TARGET -> {
                dao.tombstoneLabel(targetRecord!!.id)
                idsToDelete.add(sourceRecord.id)
            }
        }
    }
    if (idsToDelete.isNotEmpty()) {
        dao.deleteRecordsByIds(idsToDelete)
    }

    return sourceRecords.size
}
