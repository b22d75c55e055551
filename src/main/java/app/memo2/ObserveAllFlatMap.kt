/*
 * Emits the current scope's records as domain objects, dropping the old query and starting a new
 * one whenever the scope changes.
 */
package app.memo2

import app.memo.model.MemoRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

fun MemoRepository.observeAll(): Flow<List<MemoRecord>> {
    return session.scopeFlow.flatMapLatest { ownerId ->
        database.recordDao().observeRecordById(ownerId)
            .map { entities ->
                entities.map(MemoMapping::toRecordDomain)
            }
    }
}
