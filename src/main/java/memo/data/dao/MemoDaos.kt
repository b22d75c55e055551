package memo.data.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.memo.MemoLabelEntity
import app.memo.MemoRecordEntity
import app.memo.MemoSegmentEntity
import app.memo.PhotoRow
import app.memo.RecordingJson
import kotlinx.coroutines.flow.Flow

// The three DAOs of MemoDatabase (orig. com.oblanex.ai.memo.data.dao, MemoDaos.kt), one per table of
// schema v8. The SQL is the SQL of the Room-generated helpers in this package; list columns are
// JSON text through RecordingJson.

private fun SQLiteConnection.exec(sql: String, vararg args: Any?) {
    prepare(sql).use { stmt ->
        stmt.bindAll(args)
        stmt.step()
    }
}

private fun SQLiteStatement.bindAll(args: Array<out Any?>) {
    args.forEachIndexed { i, v ->
        when (v) {
            null -> bindNull(i + 1)
            is String -> bindText(i + 1, v)
            is Boolean -> bindLong(i + 1, if (v) 1L else 0L)
            is Int -> bindLong(i + 1, v.toLong())
            is Long -> bindLong(i + 1, v)
            else -> bindText(i + 1, v.toString())
        }
    }
}

/** Runs an UPDATE/DELETE and returns the number of rows it changed. */
private fun SQLiteConnection.change(sql: String, vararg args: Any?): Int {
    exec(sql, *args)
    return prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
}

@Suppress("UNCHECKED_CAST")
private fun <T> rows(list: List<*>): List<T> = list as List<T>

private fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

private fun <T> SQLiteConnection.query(sql: String, args: Array<out Any?>, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { stmt ->
        stmt.bindAll(args)
        val out = ArrayList<T>()
        while (stmt.step()) out.add(read(stmt))
        out
    }

class MemoRecordDao(private val db: RoomDatabase) {

    private fun read(s: SQLiteStatement): MemoRecordEntity {
        fun t(c: String) = s.getText(getColumnIndexOrThrow(s, c))
        fun l(c: String) = s.getLong(getColumnIndexOrThrow(s, c))
        return MemoRecordEntity(
            t("id"), t("source"), t("mode"), t("title"), l("titleFromAi") != 0L, l("createdAt"), l("durationSec").toInt(),
            t("audioPath"), rows(RecordingJson.parseIntList(t("waveform"))), t("processingStatus"), t("purpose"), t("transcript"),
            t("summary"), rows(RecordingJson.parseChecklist(t("todos"))), rows(RecordingJson.parseNotes(t("sections"))),
            rows(RecordingJson.parseMarkers(t("markers"))), rows(RecordingJson.parseAttachments(t("photos"))), t("note"),
            t("summaryStyleKey"), t("summaryStyleName"), rows(RecordingJson.parseLiveLines(t("liveLines"))), t("syncState"),
            t("ownerScope"), l("updatedAt"), l("deleted") != 0L, t("audioObjectKey"), t("audioMetaObjectKey"),
        )
    }

    private fun values(e: MemoRecordEntity): Array<Any?> = arrayOf(
        e.id, e.source, e.mode, e.title, e.titleFromAi, e.createdAt, e.durationSec, e.audioPath,
        e.waveform.joinToString(","), e.processingStatus, e.purpose, e.transcript, e.summary,
        RecordingJson.checklistToJson(e.todos), RecordingJson.notesToJson(e.sections), RecordingJson.markersToJson(e.markers),
        RecordingJson.attachmentsToJson(e.photos), e.note, e.summaryStyleKey, e.summaryStyleName,
        RecordingJson.liveLinesToJson(e.liveLines), e.syncState, e.ownerScope, e.updatedAt, e.deleted,
        e.audioObjectKey, e.audioMetaObjectKey,
    )

    private fun SQLiteConnection.rows(sql: String, vararg args: Any?) = query(sql, args, ::read)

    /** Insert, or update the row with the same id (Room's upsert). */
    suspend fun upsert(entity: MemoRecordEntity) = performSuspending(db, false, true) { c ->
        val v = values(entity)
        val exists = c.query("SELECT 1 FROM memo_record WHERE id = ?", arrayOf(entity.id)) { 1 }.isNotEmpty()
        if (exists) {
            c.exec("UPDATE `memo_record` SET `id` = ?,`source` = ?,`mode` = ?,`title` = ?,`titleFromAi` = ?,`createdAt` = ?,`durationSec` = ?,`audioPath` = ?,`waveform` = ?,`processingStatus` = ?,`purpose` = ?,`transcript` = ?,`summary` = ?,`todos` = ?,`sections` = ?,`markers` = ?,`photos` = ?,`note` = ?,`summaryStyleKey` = ?,`summaryStyleName` = ?,`liveLines` = ?,`syncState` = ?,`ownerScope` = ?,`updatedAt` = ?,`deleted` = ?,`audioObjectKey` = ?,`audioMetaObjectKey` = ? WHERE `id` = ?", *v, entity.id)
        } else {
            c.exec("INSERT INTO `memo_record` (`id`,`source`,`mode`,`title`,`titleFromAi`,`createdAt`,`durationSec`,`audioPath`,`waveform`,`processingStatus`,`purpose`,`transcript`,`summary`,`todos`,`sections`,`markers`,`photos`,`note`,`summaryStyleKey`,`summaryStyleName`,`liveLines`,`syncState`,`ownerScope`,`updatedAt`,`deleted`,`audioObjectKey`,`audioMetaObjectKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", *v)
        }
    }

    /** Live records of the scope (and unowned/local ones), newest first. */
    suspend fun getAll(scope: String): List<MemoRecordEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY createdAt DESC", scope)
    }

    fun observeRecordById(scope: String): Flow<List<MemoRecordEntity>> = createFlow(db, false, arrayOf("memo_record")) { c ->
        c.rows("SELECT * FROM memo_record WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY createdAt DESC", scope)
    }

    suspend fun listByScope(scope: String): List<MemoRecordEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '') ORDER BY createdAt DESC", scope)
    }

    /** Purposes in use by the scope's live records (category chips). */
    fun observeLabelsByOwner(scope: String): Flow<List<String>> = createFlow(db, false, arrayOf("memo_record")) { c ->
        c.query("SELECT DISTINCT purpose FROM memo_record WHERE purpose <> '' AND deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY purpose", arrayOf(scope)) { it.getText(0) }
    }

    suspend fun getPending(): List<MemoRecordEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record")
    }

    /** Local changes waiting for upload, oldest first. */
    suspend fun getRecent(scope: String, limit: Int): List<MemoRecordEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record WHERE syncState = 'local' AND (ownerScope = ? OR ownerScope = '') ORDER BY createdAt ASC LIMIT ?", scope, limit)
    }

    suspend fun findById(id: String): MemoRecordEntity? = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record WHERE id = ? AND deleted = 0", id).firstOrNull()
    }

    suspend fun findFirstMatching(id: String): MemoRecordEntity? = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_record WHERE id = ?", id).firstOrNull()
    }

    suspend fun updateKind(purpose: String, ids: List<String>) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET purpose = ?, syncState = 'local' WHERE id IN (" + placeholders(ids.size) + ")", purpose, *ids.toTypedArray())
    }

    suspend fun updateTitle(id: String, title: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET title = ?, titleFromAi = 0, syncState = 'local' WHERE id = ?", title, id)
    }

    /** Sets processingStatus (e.g. "pending" when a run is cancelled). */
    suspend fun removeByKey(id: String, status: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET processingStatus = ?, syncState = 'local' WHERE id = ?", status, id)
    }

    suspend fun updateAudioKeys(id: String, audioObjectKey: String, audioMetaObjectKey: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET audioObjectKey = ?, audioMetaObjectKey = ?, syncState = 'local' WHERE id = ?", audioObjectKey, audioMetaObjectKey, id)
    }

    /** The local path of audio restored from the cloud (the row's sync state stays as it is). */
    suspend fun updateAudioPath(id: String, audioPath: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET audioPath = ? WHERE id = ?", audioPath, id)
    }

    /** Writes the photo list; unless preserveUpdatedAt, the record is marked for upload. */
    suspend fun updatePhotos(id: String, photos: List<PhotoRow>, preserveUpdatedAt: Boolean) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET photos = ? WHERE id = ?", RecordingJson.attachmentsToJson(photos), id)
        if (!preserveUpdatedAt) {
            c.exec("UPDATE memo_record SET syncState = 'local' WHERE id = ?", id)
        }
    }

    /** Soft delete: tombstones are uploaded, then purged by deleteStale. */
    suspend fun markDeleted(ids: List<String>) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET deleted = 1, syncState = 'local' WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    suspend fun deleteByIds(ids: List<String>) = performSuspending(db, false, true) { c ->
        c.exec("DELETE FROM memo_record WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    suspend fun claimUnowned(scope: String): Int = performSuspending(db, false, true) { c ->
        c.change("UPDATE memo_record SET ownerScope = ? WHERE ownerScope = ''", scope)
    }

    suspend fun countByName(scope: String): Int = performSuspending(db, true, false) { c ->
        c.query("SELECT COUNT(*) FROM memo_record WHERE ownerScope = ?", arrayOf(scope)) { it.getLong(0).toInt() }.first()
    }

    /** Removes the demo records; returns how many. */
    suspend fun repairInvalid(): Int = performSuspending(db, false, true) { c ->
        c.change("DELETE FROM memo_record WHERE id LIKE 'demo-memo-%'")
    }

    suspend fun deleteStale(): Int = performSuspending(db, false, true) { c ->
        c.change("DELETE FROM memo_record WHERE deleted = 1 AND syncState = 'uploaded'")
    }

    suspend fun reassignScope(from: String, to: String): Int = performSuspending(db, false, true) { c ->
        c.change("UPDATE memo_record SET ownerScope = ?, syncState = 'local' WHERE ownerScope = ?", to, from)
    }

    suspend fun markUploaded(id: String, updatedAt: Long) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET syncState = 'uploaded', updatedAt = ? WHERE id = ?", updatedAt, id)
    }

    suspend fun markFailed(ids: List<String>) = performSuspending(db, false, true) { c ->
        if (ids.isNotEmpty()) c.exec("UPDATE memo_record SET syncState = 'failed' WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    suspend fun rebase(id: String, updatedAt: Long) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET updatedAt = ? WHERE id = ?", updatedAt, id)
    }

    /** Marks the record for upload (after its segments changed). */
    suspend fun markChanged(id: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET syncState = 'local' WHERE id = ?", id)
    }
}

class MemoSegmentDao(private val db: RoomDatabase) {

    private fun read(s: SQLiteStatement): MemoSegmentEntity {
        fun t(c: String) = s.getText(getColumnIndexOrThrow(s, c))
        fun l(c: String) = s.getLong(getColumnIndexOrThrow(s, c))
        return MemoSegmentEntity(l("index").toInt(), l("startSec").toInt(), l("endSec").toInt(), t("recordId"), t("speakerId"), t("speakerName"), t("text"))
    }

    suspend fun getByRecord(recordId: String): List<MemoSegmentEntity> = performSuspending(db, true, false) { c ->
        c.query("SELECT * FROM memo_segment WHERE recordId = ? ORDER BY `index` ASC", arrayOf(recordId), ::read)
    }

    fun observeByRecord(recordId: String): Flow<List<MemoSegmentEntity>> = createFlow(db, false, arrayOf("memo_segment")) { c ->
        c.query("SELECT * FROM memo_segment WHERE recordId = ? ORDER BY `index` ASC", arrayOf(recordId), ::read)
    }

    /** Replaces all segments of a record in one transaction. */
    suspend fun replaceAll(recordId: String, segments: List<MemoSegmentEntity>) = performSuspending(db, false, true) { c ->
        c.exec("DELETE FROM memo_segment WHERE recordId = ?", recordId)
        for (s in segments) {
            c.exec("INSERT OR REPLACE INTO `memo_segment` (`recordId`,`index`,`speakerId`,`speakerName`,`startSec`,`endSec`,`text`) VALUES (?,?,?,?,?,?,?)",
                s.recordId, s.index, s.speakerId, s.speakerName, s.startSec, s.endSec, s.text)
        }
    }

    /** Renames one speaker within a record. */
    suspend fun updateTitleAndSummary(recordId: String, speakerId: String, speakerName: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_segment SET speakerName = ? WHERE recordId = ? AND speakerId = ?", speakerName, recordId, speakerId)
    }

    suspend fun markChanged(recordId: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_record SET syncState = 'local' WHERE id = ?", recordId)
    }
}

class MemoLabelDao(private val db: RoomDatabase) {

    private fun read(s: SQLiteStatement): MemoLabelEntity {
        fun t(c: String) = s.getText(getColumnIndexOrThrow(s, c))
        fun l(c: String) = s.getLong(getColumnIndexOrThrow(s, c))
        return MemoLabelEntity(t("id"), t("name"), l("sortOrder").toInt(), l("createdAt"), t("ownerScope"), l("updatedAt"), l("deleted") != 0L, t("syncState"))
    }

    private fun SQLiteConnection.rows(sql: String, vararg args: Any?) = query(sql, args, ::read)

    private fun SQLiteConnection.put(e: MemoLabelEntity) =
        exec("INSERT OR REPLACE INTO `memo_label` (`id`,`name`,`sortOrder`,`createdAt`,`ownerScope`,`updatedAt`,`deleted`,`syncState`) VALUES (?,?,?,?,?,?,?,?)",
            e.id, e.name, e.sortOrder, e.createdAt, e.ownerScope, e.updatedAt, e.deleted, e.syncState)

    suspend fun insert(entity: MemoLabelEntity) = performSuspending(db, false, true) { c -> c.put(entity) }

    suspend fun upsertAll(entities: List<MemoLabelEntity>) = performSuspending(db, false, true) { c -> entities.forEach { c.put(it) } }

    suspend fun upsertRecords(entities: List<MemoLabelEntity>) = upsertAll(entities)

    suspend fun updateAll(entities: List<MemoLabelEntity>) = upsertAll(entities)

    /** Live labels of the scope (and unowned/local ones) in display order. */
    suspend fun getAll(scope: String): List<MemoLabelEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_label WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY sortOrder ASC, createdAt ASC", scope)
    }

    fun observeRecordById(scope: String): Flow<List<MemoLabelEntity>> = createFlow(db, false, arrayOf("memo_label")) { c ->
        c.rows("SELECT * FROM memo_label WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local') ORDER BY sortOrder ASC, createdAt ASC", scope)
    }

    /** Every label of the scope, deleted ones included. */
    suspend fun deleteLabelById(scope: String): List<MemoLabelEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_label WHERE (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local')", scope)
    }

    suspend fun queryLabelsByOwner(scope: String): List<MemoLabelEntity> = deleteLabelById(scope)

    suspend fun getAllUnscoped(): List<MemoLabelEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_label WHERE ownerScope = ''")
    }

    suspend fun findByName(name: String, scope: String): MemoLabelEntity? = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_label WHERE name = ? AND ownerScope = ? LIMIT 1", name, scope).firstOrNull()
    }

    suspend fun maxSortOrder(scope: String): Int = performSuspending(db, true, false) { c ->
        c.query("SELECT IFNULL(MAX(sortOrder), -1) FROM memo_label WHERE deleted = 0 AND (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local')", arrayOf(scope)) { it.getLong(0).toInt() }.first()
    }

    /** Revives the label at a new position. */
    suspend fun updateSortOrder(id: String, sortOrder: Int) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_label SET deleted = 0, sortOrder = ?, syncState = 'local' WHERE id = ?", sortOrder, id)
    }

    suspend fun rename(id: String, name: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_label SET name = ?, syncState = 'local' WHERE id = ?", name, id)
    }

    /** Soft delete. */
    suspend fun deleteById(id: String) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_label SET deleted = 1, syncState = 'local' WHERE id = ?", id)
    }

    suspend fun deleteByIds(ids: List<String>): Int = performSuspending(db, false, true) { c ->
        c.change("DELETE FROM memo_label WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    suspend fun deleteRecordsByIds(ids: List<String>): Int = deleteByIds(ids)

    /** Local changes waiting for upload. */
    suspend fun getRecent(scope: String, limit: Int): List<MemoLabelEntity> = performSuspending(db, true, false) { c ->
        c.rows("SELECT * FROM memo_label WHERE syncState = 'local' AND (ownerScope = ? OR ownerScope = '') ORDER BY sortOrder ASC LIMIT ?", scope, limit)
    }

    suspend fun countByName(scope: String): Int = performSuspending(db, true, false) { c ->
        c.query("SELECT COUNT(*) FROM memo_label WHERE ownerScope = ?", arrayOf(scope)) { it.getLong(0).toInt() }.first()
    }

    /** Purges uploaded tombstones. */
    suspend fun deleteStale(): Int = performSuspending(db, false, true) { c ->
        val ids = c.rows("SELECT * FROM memo_label WHERE deleted = 1 AND syncState = 'uploaded'").map { it.id }
        if (ids.isEmpty()) 0 else c.change("DELETE FROM memo_label WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    /** Moves the labels of one scope to another; returns how many moved. */
    suspend fun reassignScope(from: String, to: String): Int = performSuspending(db, false, true) { c ->
        val ids = c.rows("SELECT * FROM memo_label WHERE (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local')", from)
            .filter { it.ownerScope == from }.map { it.id }
        ids.forEach { c.exec("UPDATE memo_label SET ownerScope = ?, syncState = 'local' WHERE id = ?", to, it) }
        ids.size
    }

    suspend fun markUploaded(id: String, updatedAt: Long) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_label SET syncState = 'uploaded', updatedAt = ? WHERE id = ?", updatedAt, id)
    }

    suspend fun markFailed(ids: List<String>) = performSuspending(db, false, true) { c ->
        if (ids.isNotEmpty()) c.exec("UPDATE memo_label SET syncState = 'failed' WHERE id IN (" + placeholders(ids.size) + ")", *ids.toTypedArray())
    }

    suspend fun rebase(id: String, updatedAt: Long) = performSuspending(db, false, true) { c ->
        c.exec("UPDATE memo_label SET updatedAt = ? WHERE id = ?", updatedAt, id)
    }
}
