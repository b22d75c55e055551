/*
 * Rebuilds the chips whenever the scope, its labels or its records emit. Both queries restart for
 * each new scope, and that scope is passed on as currentOwnerId.
 */
package app.memo2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

fun MemoRepository.observeCategoryChips(): Flow<List<CategoryChip>> {
    return session.scopeFlow.flatMapLatest { ownerId ->
        combine(
            database.labelDao().observeRecordById(ownerId),
            database.recordDao().observeLabelsByOwner(ownerId)
        ) { labels, records ->
            ObserveCategoryChips.build(labels = labels, records = records, currentOwnerId = ownerId)
        }
    }
}
