package app.health.dao

import health.entity.MotionRecordEntity
import kotlinx.coroutines.flow.Flow

/**
 * Fatigue access scoped by device id. observeFatigueInRange takes the range first and the id last.
 */
interface FatigueDao2 {
    suspend fun getFatigueAt(deviceId: String, timestamp: Long): MotionRecordEntity?
    suspend fun getFatigueInRange(deviceId: String, startTimestamp: Long, endTimestamp: Long): List<MotionRecordEntity>
    suspend fun getLatestFatigue(deviceId: String): Long?
    fun observeFatigueInRange(startTimestamp: Long, endTimestamp: Long, deviceId: String): Flow<List<MotionRecordEntity>>
    suspend fun insertFatigue(record: MotionRecordEntity)
}
