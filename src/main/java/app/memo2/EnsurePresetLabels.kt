/*
 * Adds a label for each preset whose normalized name matches no existing label in the current
 * scope, and returns how many were added.
 */
package app.memo2

import app.memo.MemoLabelEntity
import app.memo.model.MemoCategories
import java.util.UUID

suspend fun MemoRepository.ensurePresetLabels(presets: List<String>): Int {
    val ownerId = session.scope
    val currentLabels = database.labelDao().queryLabelsByOwner(ownerId)
    // Names that normalize to null are left out here, and the filter below never adds a preset
    // that normalizes to null.
    val currentNames = currentLabels.mapNotNullTo(hashSetOf()) { MemoCategories.normalizeCategory(it.name) }
    val missing = presets.filter { name ->
        val normalized = MemoCategories.normalizeCategory(name) ?: return@filter false
        normalized !in currentNames
    }
    if (missing.isEmpty()) {
        return 0
    }

    val now = System.currentTimeMillis()
    // New labels continue after the highest sortOrder among non-deleted labels, so a max of 4
    // gives 5, 6 and so on; with none, numbering starts at 0.
    var maxSort = currentLabels
        .filterNot(MemoLabelEntity::deleted)
        .maxOfOrNull(MemoLabelEntity::sortOrder) ?: -1
    database.labelDao().upsertRecords(
        missing.map { name ->
            MemoLabelEntity(
                UUID.randomUUID().toString(),
                name,
                ++maxSort,
                now,
                ownerId,
                0L, false, "local"
            )
        }
    )
    return missing.size
}
