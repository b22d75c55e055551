/*
 * Reads and writes memo labels, records and segments through the Room database's DAOs. Most label
 * and record queries use session.scope as it stands when the method is called. Label names are
 * compared by their MemoCategories.normalizeCategory key, so lookup, rename, sync and name listing
 * all agree on which names are the same. Several methods return counts made by adding DAO results
 * together. The two observe methods redo their work whenever session.scopeFlow emits.
 */
package app.memo2

import androidx.room.withTransaction
import app.memo.MemoLabelEntity
import app.memo.MemoRecordEntity
import app.memo.PhotoRow
import app.memo.LiveLineRow
import app.memo.MarkerRow
import app.memo.SectionRow
import app.memo.TodoRow
import app.memo.model.MemoCategories
import app.memo.model.MemoLabel
import app.memo.model.MemoPhoto
import app.memo.model.MemoRecord
import app.memo.model.MemoScope
import app.memo.model.MemoSegment
import app.memo5.LabelMergePlan
import app.memo5.MemoSyncScope
import com.oblanex.ai.memo.data.database.MemoDatabase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import java.util.UUID

/**
 * 备忘录标签、记录与分段数据的仓库，按当前会话的 scope 读写。
 */
class MemoRepository(val database: MemoDatabase, val session: MemoSyncScope) {

    /**
     * 按名称复用已有标签（复用时排到最后），找不到则新建一个。
     */
    suspend fun findOrCreateItem(rawName: String): MemoLabel? {
        // A blank or whitespace-only name returns null and writes nothing.
        val normalized = rawName.trim()
        if (normalized.isEmpty()) {
            return null
        }
        // A match on the normalized key comes back as it is, with its sort order unchanged; only
        // the exact-name path below moves the label to the end.
        val matched = findMatch(normalized)
        if (matched != null) {
            return matched
        }
        val entity = database.labelDao().findByName(normalized, session.scope)
        if (entity != null) {
            // The new position is one past the scope's current maximum, so a maximum of 4 gives 5.
            val sortOrder = database.labelDao().maxSortOrder(session.scope) + 1
            database.labelDao().updateSortOrder(entity.id, sortOrder)
            // The label is mapped from a copy that carries the new sort order, so the caller sees
            // the updated value without reading the label again.
            return MemoMapping.toLabelDomain(MemoLabelEntity.copy(entity, sortOrder, 0xC0))
        }
        val id = UUID.randomUUID().toString()
        // A new label gets a random UUID, the trimmed name, the next sort order, the current time
        // as createdAt, updatedAt 0, isDeleted false and syncState "local".
        val entityNew = MemoLabelEntity(id, normalized, database.labelDao().maxSortOrder(session.scope) + 1, System.currentTimeMillis(), session.scope, 0L, false, "local")
        database.labelDao().insert(entityNew)
        return MemoMapping.toLabelDomain(entityNew)
    }

    /**
     * 写入传入的标签：跳过合并计划排除的项，并先删掉与其同名但 id 不同的本地标签。
     */
    suspend fun syncItems(remote: ArrayList<MemoLabel>) {
        if (remote.isEmpty()) {
            return
        }
        // LabelMergePlan decides which ids to skip; skipped labels are neither written nor used to
        // find conflicts.
        val mergeEntries = remote.map {
            LabelMergePlan.Entry(it.id, it.name, it.ownerScope, it.isDeleted, it.updatedAt)
        }
        val skipIds = LabelMergePlan.idsToSkip(mergeEntries).toSet()
        val allowed = remote.filter { it.id !in skipIds }
        val local = database.labelDao().deleteLabelById(session.scope)
        val remoteIds = allowed.map { it.id }.toSet()
        // For each incoming label, this takes the first local label with the same normalized key
        // whose id is not among the incoming ids. For example, local "Work" (L1) and incoming
        // "work" (R1) with equal keys: L1 is deleted before R1 is written, so the scope never
        // holds both.
        val conflicts = allowed.mapNotNull { itemDto ->
            val key = MemoCategories.normalizeCategory(itemDto.name)
            local.firstOrNull { it.id !in remoteIds && MemoCategories.normalizeCategory(it.name) == key }
        }.map { it.id }.distinct()
        if (conflicts.isNotEmpty()) {
            database.labelDao().deleteByIds(conflicts)
        }
        // Each allowed label is written as received, including its ownerScope, deleted flag and
        // sync state.
        database.labelDao().upsertAll(allowed.map { itemDto ->
            MemoLabelEntity(
                itemDto.id,
                itemDto.name,
                itemDto.sortOrder,
                itemDto.createdAt,
                itemDto.ownerScope,
                itemDto.updatedAt,
                itemDto.isDeleted,
                itemDto.syncState,
            )
        })
    }

    suspend fun mergeEntry(targetId: String, rawName: String) {
        val normalized = rawName.trim()
        if (normalized.isEmpty()) return
        val scope = session.scope
        val allItems = database.labelDao().getAll(scope)
        // The method returns quietly if the target is not in the current scope or the name would
        // not change.
        val target = allItems.firstOrNull { it.id == targetId } ?: return
        if (target.name == normalized) return
        val key = MemoCategories.normalizeCategory(normalized)
        // The rename is refused if another label in the scope shares the new normalized key, so a
        // rename cannot create two labels with the same key.
        val duplicate = allItems.any {
            it.id != targetId &&
                MemoCategories.normalizeCategory(it.name) == key
        }
        if (duplicate) return
        // A further exact-name check runs against the target's own ownerScope.
        if (database.labelDao().findByName(normalized, target.ownerScope) != null) return
        database.labelDao().rename(targetId, normalized)
        // target.name was read before the rename, so records whose purpose matches the old name
        // take the new one.
        removeDuplicates(target.name, normalized)
    }

    suspend fun removeDuplicates(oldName: String, newName: String) {
        val oldKey = MemoCategories.normalizeCategory(oldName)
        val scope = session.scope
        // Only records whose purpose is not blank and normalizes to the old name's key are
        // selected; updateKind then writes newName to them.
        val recordIds = database.recordDao().getAll(scope)
            .filter { it.purpose.isNotBlank() && MemoCategories.normalizeCategory(it.purpose) == oldKey }
            .map { it.id }
        if (recordIds.isEmpty()) return
        database.recordDao().updateKind(newName, recordIds)
    }

    suspend fun publishBatch(ids: List<String>, kind: String) {
        if (ids.isEmpty()) {
            return
        }
        database.recordDao().updateKind(kind, ids)
    }

    suspend fun countMatches(name: String): Int {
        // A name accepted by MemoScope.isUnowned gives 0. Otherwise the result adds the records
        // that claimUnowned changed to the labels moved from the "" scope to name.
        if (MemoScope.isUnowned(name)) return 0
        val mergeCount = database.recordDao().claimUnowned(name)
        return moveLabels("", name) + mergeCount
    }

    suspend fun countItems(name: String): Int {
        // The result is the record count and the label count for this name added together.
        return database.recordDao().countByName(name) + database.labelDao().countByName(name)
    }

    /**
     * 按传入的 id 顺序重排标签，未列出的标签排在其后。
     */
    suspend fun reconcileRecords(allIds: ArrayList<String>) {
        if (allIds.isEmpty()) return
        val scope = session.scope
        val allItems = database.labelDao().getAll(scope)
        val mapById = allItems.associateBy { it.id }
        // Ids that are not in the scope are dropped. For labels A, B, C, D and allIds [C, X, A],
        // the order becomes C=0, A=1, then the unlisted B=2 and D=3.
        val sorted = allIds.mapNotNull { mapById[it] }
        val remaining = allItems.filter { !allIds.contains(it.id) }
        val merged = (sorted + remaining).mapIndexed { index, entity ->
            MemoLabelEntity.copy(entity, index, 0xC0)
        }
        database.labelDao().updateAll(merged)
    }

    suspend fun collectNames(): List<String> {
        // Label names come first, in sortOrder, and record purposes after them, so a label's
        // spelling wins when both normalize alike.
        val names = database.labelDao().getAll(session.scope).sortedBy { it.sortOrder }.map { it.name }
        val collectionNames = database.recordDao().getAll(session.scope).map { it.purpose }
        return normalizeAll(names + collectionNames)
    }

    /**
     * 去掉空白项，按归一化后的名称去重，保留首次出现的写法。
     */
    private fun normalizeAll(values: List<String>): List<String> {
        // LinkedHashMap keeps the order of first sight, and putIfAbsent keeps the first trimmed
        // spelling for each key.
        val map = LinkedHashMap<String, String>()
        for (value in values) {
            if (!value.isBlank()) {
                map.putIfAbsent(MemoCategories.normalizeCategory(value), value.trim())
            }
        }
        return map.values.toList()
    }

    suspend fun loadGroups(page: Int): List<MemoLabel> {
        val entities = database.labelDao().getRecent(session.scope, page)
        return entities.map { entity ->
            MemoMapping.toLabelDomain(entity)
        }
    }

    suspend fun loadEntries(page: Int): List<MemoRecord> {
        val entities = database.recordDao().getRecent(session.scope, page)
        val records = entities.map { MemoMapping.toRecordDomain(it) }
        return records
    }

    suspend fun saveArticle(item: MemoRecord) {
        // The nested domain lists become row types before the entity is built.
        val todos = item.todos.map { todo ->
            TodoRow(todo.text, todo.isDone)
        }
        val sections = item.sections.map { section ->
            SectionRow(section.title, section.body)
        }
        val marks = item.markers.map { mark ->
            MarkerRow(mark.note, mark.atSec)
        }
        val photos = item.photos.map { photo ->
            PhotoRow(photo.path, photo.objectKey, photo.atSec)
        }
        val lines = item.liveLines.map { line ->
            LiveLineRow(line.speakerId, line.text, line.atSec)
        }
        // The arguments are positional and must follow the order of the MemoRecordEntity
        // constructor.
        database.recordDao().upsert(MemoRecordEntity(
            item.id,
            item.source,
            item.mode,
            item.title,
            item.isTitleFromAi,
            item.createdAt,
            item.durationSec,
            item.audioPath,
            item.waveform,
            item.processingStatus,
            item.purpose,
            item.transcript,
            item.summary,
            todos,
            sections,
            marks,
            photos,
            item.note,
            item.summaryStyleKey,
            item.summaryStyleName,
            lines,
            item.syncState,
            item.ownerScope,
            item.updatedAt,
            item.isDeleted,
            item.audioObjectKey,
            item.audioMetaObjectKey,
        ))
    }

    suspend fun loadAll(): List<MemoRecord> {
        return database.recordDao().listByScope(session.scope).map { MemoMapping.toRecordDomain(it) }
    }

    suspend fun loadPending(): List<MemoRecord> {
        // Unlike loadAll, getPending is called with no scope.
        return database.recordDao().getPending().map { MemoMapping.toRecordDomain(it) }
    }

    suspend fun countUnsynced(): Int {
        // Unscoped labels whose names MemoCategories.lookupCategory does not know are deleted.
        // That count is added to what repairInvalid reports for records.
        val zeroItems = database.labelDao().getAllUnscoped()
        val missedItems = zeroItems.filter { item ->
            MemoCategories.lookupCategory(item.name) == null
        }.map { it.id }
        val itemPatched = if (missedItems.isNotEmpty()) {
            database.labelDao().deleteByIds(missedItems)
        } else 0
        val entryPatched = database.recordDao().repairInvalid()
        return itemPatched + entryPatched
    }

    suspend fun purgeStale(): Int {
        // Stale records and stale labels are deleted, and the two counts are added.
        return database.recordDao().deleteStale() + database.labelDao().deleteStale()
    }

    suspend fun countDuplicates(from: String, to: String): Int {
        // Empty or equal scopes return 0 without touching the database.
        if (from.isEmpty() || to.isEmpty() || from == to) return 0
        // Records are reassigned by a direct DAO call; only the label move that follows runs
        // inside withTransaction.
        val mergeCount = database.recordDao().reassignScope(from, to)
        return moveLabels(from, to) + mergeCount
    }

    /**
     * 在事务中把标签从一个 scope 转到另一个 scope，返回受影响的条数。
     */
    private suspend fun moveLabels(from: String, to: String): Int {
        // withTransaction returns the block's value, here the count from reassignScope.
        return database.withTransaction {
            database.labelDao().reassignScope(from, to)
        }
    }

    suspend fun findEntry(id: String): MemoRecord? {
        val entry = database.recordDao().findById(id)
        if (entry != null) {
            return MemoMapping.toRecordDomain(entry)
        }
        return null
    }

    suspend fun findFirst(id: String): MemoRecord? {
        val entry = database.recordDao().findFirstMatching(id)
        if (entry != null) {
            return MemoMapping.toRecordDomain(entry)
        }
        return null
    }

    suspend fun findMatch(name: String): MemoLabel? {
        val normalized = MemoCategories.normalizeCategory(name)
        // All labels in the scope are scanned, and the first one in DAO order with a matching key
        // wins.
        val normalizedEntry = database.labelDao().getAll(session.scope).firstOrNull {
            it.id != null && MemoCategories.normalizeCategory(it.name) == normalized
        }
        if (normalizedEntry != null) {
            return MemoMapping.toLabelDomain(normalizedEntry)
        }
        return null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeChanges(): Flow<List<String>> {
        // mapLatest cancels a collectNames still running when a new scope arrives. The names are
        // rebuilt only when the scope emits, not when labels or records change.
        return session.scopeFlow.mapLatest { _ ->
            collectNames()
        }
    }

    /** The scope's live labels in display order, following scope changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeLabels(): Flow<List<MemoLabel>> {
        // flatMapLatest drops the previous scope's DAO flow and follows the new one, passing on
        // each list that flow emits.
        return session.scopeFlow.flatMapLatest { scope ->
            database.labelDao().observeRecordById(scope).map { it.map(MemoMapping::toLabelDomain) }
        }
    }

    suspend fun replaceAll(id: String, records: List<MemoSegment>) {
        // markChanged runs only after the segment rows have been replaced.
        database.segmentDao().replaceAll(id, records.map { MemoMapping.toRecordEntity(it) })
        database.segmentDao().markChanged(id)
    }

    suspend fun loadTags(id: String): List<MemoSegment> {
        return database.segmentDao().getByRecord(id).map {
            // The stored rows are mapped back to MemoSegment by position.
            MemoSegment(it.index, it.startSec, it.endSec, it.recordId, it.speakerId, it.speakerName, it.text)
        }
    }

    suspend fun updateLinks(id: String, title: String, summary: String) {
        // As with replaceAll, the record is marked as changed after the title and summary are
        // written.
        database.segmentDao().updateTitleAndSummary(id, title, summary)
        database.segmentDao().markChanged(id)
    }

    suspend fun saveRecords(entryId: String, records: ArrayList<MemoPhoto>, kind: Boolean) {
        // The photos are turned into PhotoRow values, and kind is passed on to updatePhotos as
        // given.
        database.recordDao().updatePhotos(entryId, records.map { PhotoRow(it.path, it.objectKey, it.atSec) }, kind)
    }

    suspend fun removeByKey(entryId: String, items: String) {
        database.recordDao().removeByKey(entryId, items)
    }
}
