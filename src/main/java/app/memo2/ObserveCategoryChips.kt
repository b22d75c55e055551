/*
 * Builds category chips. Labels that share a normalized name are collapsed into one, then passed
 * with the records to buildCategoryEntries, and each entry is copied into a CategoryChip.
 */
package app.memo2

import app.memo.MemoLabelEntity
import app.memo.MemoRecordEntity
import app.memo.model.MemoCategories

internal object ObserveCategoryChips {
    fun build(
        labels: List<MemoLabelEntity>,
        records: List<MemoRecordEntity>,
        currentOwnerId: String
    ): List<CategoryChip> {
        // Deleted labels and labels that toLabelDomain rejects are dropped. Within each
        // normalized-name group, a label owned by currentOwnerId wins, then the lower sortOrder,
        // then the name. For example, if two names normalize alike, another owner's label with
        // order 1 loses to the owner's label with order 5. Labels whose names normalize to null
        // share one group. The survivors are ordered by sortOrder.
        val rawLabelItems = labels
            .filterNot { it.deleted }
            .asSequence()
            .mapNotNull { label ->
                label.toLabelDomain()?.let { label to it }
            }
            .groupBy { (_, label) -> MemoCategories.normalizeCategory(label.name) }
            .mapNotNull { (_, grouped) ->
                grouped
                    .sortedWith(compareBy<Pair<MemoLabelEntity, MemoLabel>> { !it.first.isCurrentOwnerLabel(currentOwnerId) }
                        .thenBy { it.second.sortOrder }
                        .thenBy { it.second.name })
                    .firstOrNull()
            }
            .map { it.second }
            .sortedBy { it.sortOrder }
            .toList()

        val entries = buildCategoryEntries(
            currentOwnerId = currentOwnerId,
            labels = rawLabelItems,
            records = records
        )

        return entries.map { entry ->
            CategoryChip(
                id = entry.id,
                label = entry.label,
                count = entry.count,
                sortOrder = entry.sortOrder,
                deletable = entry.deletable,
                unassigned = entry.unassigned
            )
        }
    }
}
