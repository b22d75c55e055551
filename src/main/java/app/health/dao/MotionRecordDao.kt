package app.health.dao

import health.entity.HeartRateEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the heart_rate rows.
 */
interface MotionRecordDao {
    suspend fun insert(entity: HeartRateEntity)
    suspend fun getByTime(deviceId: String, timestamp: Long): HeartRateEntity?
    fun observeRange(startTimestamp: Long, endTimestamp: Long, deviceId: String): Flow<List<HeartRateEntity>>
    fun getLatestSeqInRange(startTimestamp: Long, endTimestamp: Long, deviceId: String): Flow<HeartRateEntity?>
    suspend fun getLatestInRange(deviceId: String, startTimestamp: Long, endTimestamp: Long): List<HeartRateEntity>
}
