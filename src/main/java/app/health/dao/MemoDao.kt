package app.health.dao

import health.entity.CycleRecordEntity
import health.entity.CycleSettingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Memo and cycle-setting access. The two observe methods take no continuation. Every other method
 * takes one as its last argument.
 */
interface MemoDao {
    suspend fun getSettings(): CycleSettingEntity?
    suspend fun getActiveCycleRecord(): List<CycleRecordEntity>
    suspend fun insertRecords(list: List<CycleRecordEntity>)
    fun observeHistory(): Flow<CycleSettingEntity?>
    suspend fun getAllRecords(): List<CycleRecordEntity>
    suspend fun upsertSetting(cycleSettingEntity: CycleSettingEntity)
    fun observeCurrent(): Flow<List<CycleRecordEntity>>
    suspend fun deleteCycleRecords(list: List<String>)
    suspend fun markSynced(startDateKey: String, deletedAt: Long, updatedAt: Long)
}
