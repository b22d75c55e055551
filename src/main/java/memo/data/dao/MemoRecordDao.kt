/*
 * Declares the Room queries over memo_record: one-shot suspend reads, Flow observers that re-emit
 * whenever the table changes, and UPDATE statements keyed by one record id or an id list. Most
 * reads return rows newest first by createdMs. setPhotos is the only method with a body. It
 * delegates to defaultSetPhotos in the companion so that the Room-generated class can run the same
 * steps inside a transaction.
 */
package memo.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.memo.MemoRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MemoRecordDao {
    @Query("SELECT * FROM memo_record ORDER BY createdMs DESC")
    suspend fun getAllRecordsOnce(): List<MemoRecordEntity>

    /**
     * Returns null when the table is empty; if createdMs ties, which row comes back is
     * unspecified.
     */
    @Query("SELECT * FROM memo_record ORDER BY createdMs DESC LIMIT 1")
    suspend fun getLatestRecord(): MemoRecordEntity?

    @Query(
        """
        SELECT * FROM memo_record
        WHERE ownerScopeType = :ownerScopeType
        ORDER BY createdMs DESC
        """
    )
    /**
     * Filters only on ownerScopeType and emits the whole matching list again after each change to
     * memo_record.
     */
    fun observeActiveRecords(ownerScopeType: String): Flow<List<MemoRecordEntity>>

    @Query(
        """
        SELECT * FROM memo_record
        WHERE ownerScopeId = :scopeId
        ORDER BY createdMs DESC
        """
    )
    /**
     * Keyed by ownerScopeId, the same column that findByOwnerScope and getRecordsLimit filter on.
     */
    fun observeRecordsByScope(scopeId: String): Flow<List<MemoRecordEntity>>

    @Query("SELECT * FROM memo_record WHERE mode = :mode ORDER BY createdMs DESC")
    suspend fun getRecordsByMode(mode: String): List<MemoRecordEntity>

    @Query("SELECT * FROM memo_record WHERE id = :id")
    fun observeRecordById(id: String): Flow<MemoRecordEntity?>

    @Query("SELECT * FROM memo_record WHERE id = :id")
    suspend fun getRecord(id: String): MemoRecordEntity?

    @Query("SELECT * FROM memo_record WHERE (memo_title = :title OR title = :title) LIMIT 1")
    suspend fun getRecordByTitle(title: String): MemoRecordEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: MemoRecordEntity)

    /**
     * The purpose argument is written into ownerScopeType, so this moves rows between the lists
     * that observeActiveRecords returns; an empty ids list updates nothing.
     */
    @Query(
        """
        UPDATE memo_record
        SET ownerScopeType = :purpose
        WHERE id IN (:ids)
        """
    )
    suspend fun updatePurposeForIds(
        purpose: String,
        ids: List<String>
    )

    /**
     * Runs defaultSetPhotos as one transaction, so if clearing the order fails, the photo write is
     * rolled back as well.
     */
    @Transaction
    suspend fun setPhotos(recordId: String, photos: java.util.ArrayList<String>, normalizeOrder: Boolean) {
        defaultSetPhotos(this, recordId, photos, normalizeOrder)
    }

    /**
     * Writes the same value to both title columns, so getRecordByTitle matches the row through
     * either one.
     */
    @Query("UPDATE memo_record SET memo_title = :title, title = :title WHERE id = :recordId")
    suspend fun updateTitle(recordId: String, title: String)

    @Query("UPDATE memo_record SET memo_source = :src, mode = :mode WHERE id = :recordId")
    suspend fun updateRecordSource(recordId: String, src: String, mode: String)

    @Query("UPDATE memo_record SET memoSummaryText = :memoSummary WHERE id = :recordId")
    suspend fun updateRecordSummary(recordId: String, memoSummary: String)

    @Query("UPDATE memo_record SET memoNote = :memoNote WHERE id = :recordId")
    suspend fun updateRecordNote(recordId: String, memoNote: String?)

    @Query("UPDATE memo_record SET memoAudioPath = :memoAudioPath WHERE id = :recordId")
    suspend fun updateRecordAudio(recordId: String, memoAudioPath: String?)

    @Query("UPDATE memo_record SET durationSec = :durationSec WHERE id = :recordId")
    suspend fun updateRecordDuration(recordId: String, durationSec: Long)

    @Query("UPDATE memo_record SET timestampMs = :timestampMs WHERE id = :recordId")
    suspend fun updateRecordTimestamp(recordId: String, timestampMs: Long)

    /**
     * Sets syncStatus to the literal 2 for each listed id; ids with no row are skipped.
     */
    @Query("UPDATE memo_record SET syncStatus = 2 WHERE id IN (:ids)")
    suspend fun markSyncFailed(ids: java.util.ArrayList<String>)

    /**
     * Only sets is_deleted to 1, so the rows stay in the table, whereas deleteRecords removes
     * them.
     */
    @Query("UPDATE memo_record SET is_deleted = 1 WHERE id IN (:ids)")
    suspend fun markRecordsDeleted(ids: java.util.List<String>)

    @Query("SELECT COUNT(*) FROM memo_record")
    suspend fun getRecordCount(): Int

    @Query("SELECT * FROM memo_record WHERE ownerScopeId = :scopeId LIMIT 1")
    suspend fun findByOwnerScope(scopeId: String): MemoRecordEntity?

    @Query("DELETE FROM memo_record WHERE id IN (:ids)")
    suspend fun deleteRecords(ids: java.util.List<String>)

    /**
     * For example, limit 5 returns at most the five newest rows of that scope; in SQLite a
     * negative limit means no limit.
     */
    @Query("SELECT * FROM memo_record WHERE ownerScopeId = :scopeId ORDER BY createdMs DESC LIMIT :limit")
    suspend fun getRecordsLimit(scopeId: String, limit: Int): List<MemoRecordEntity>

    /**
     * Takes no order value: it only sets memoPhotoOrder to NULL for the record.
     */
    @Query("UPDATE memo_record SET memoPhotoOrder = NULL WHERE id = :recordId")
    suspend fun updatePhotoOrder(recordId: String)

    /**
     * Returns the raw memoPhotoOrder text, not a count. It is null when the row is missing or the
     * column is NULL, as it is right after updatePhotoOrder.
     */
    @Query("SELECT memoPhotoOrder FROM memo_record WHERE id = :recordId")
    suspend fun getPhotoCount(recordId: String): String?

    @Query("SELECT * FROM memo_record WHERE id = :id")
    suspend fun getRecordDetail(id: String): MemoRecordEntity?

    @Query("UPDATE memo_record SET memoPhotos = :photos WHERE id = :recordId")
    suspend fun insertPhotos(recordId: String, photos: List<String>)

    companion object {
        // 默认 setPhotos 的主体，生成的实现类在事务中直接调用它。
        @JvmStatic
        suspend fun defaultSetPhotos(
            dao: MemoRecordDao,
            recordId: String,
            photos: java.util.ArrayList<String>,
            normalizeOrder: Boolean,
        ) {
            // Photos are written before the order is cleared; when normalizeOrder is false,
            // memoPhotoOrder keeps whatever value it already had.
            dao.insertPhotos(recordId, photos)
            if (normalizeOrder) {
                dao.updatePhotoOrder(recordId)
            }
        }
    }
}
