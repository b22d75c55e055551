/*
 * Room queries over memo_segment keyed by recordId, with reads ordered by ascending sequence.
 * replaceForRecord deletes a record's segments and inserts the new list in one transaction,
 * through defaultReplaceForRecord in the companion.
 */
package memo.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface MemoSegmentDao {
    @Query("SELECT * FROM memo_segment WHERE recordId = :recordId ORDER BY sequence ASC")
    fun getSegmentsByRecord(recordId: String): Flow<List<MemoSegmentEntity>>

    @Query("SELECT * FROM memo_segment WHERE recordId = :recordId ORDER BY sequence ASC")
    suspend fun getSegmentsOnce(recordId: String): List<MemoSegmentEntity>

    @Query("UPDATE memo_segment SET text = :text, updatedMs = :updatedMs WHERE id = :segmentId")
    suspend fun updateSegment(segmentId: String, text: String, updatedMs: String)

    @Query("DELETE FROM memo_segment WHERE recordId = :recordId")
    suspend fun deleteSegments(recordId: String)

    /**
     * REPLACE overwrites any existing row that has the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSegments(segments: List<MemoSegmentEntity>)

    @Query("SELECT COUNT(*) FROM memo_segment WHERE recordId = :recordId")
    suspend fun getSegmentCount(recordId: String): Int

    /**
     * The transaction ties the delete to the insert, so a failure in insertSegments rolls back the
     * delete and the old segments remain.
     */
    @Transaction
    suspend fun replaceForRecord(recordId: String, segments: java.util.ArrayList<MemoSegmentEntity>) {
        defaultReplaceForRecord(this, recordId, segments)
    }

    companion object {
        // 默认 replaceForRecord 的主体，生成的实现类在事务中直接调用它。
        @JvmStatic
        suspend fun defaultReplaceForRecord(
            dao: MemoSegmentDao,
            recordId: String,
            segments: java.util.ArrayList<MemoSegmentEntity>,
        ) {
            dao.deleteSegments(recordId)
            // An empty list leaves the record with no segments; the insert is skipped instead of
            // being called with nothing.
            if (segments.isNotEmpty()) {
                dao.insertSegments(segments)
            }
        }
    }
}
