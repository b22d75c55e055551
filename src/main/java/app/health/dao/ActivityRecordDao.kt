package app.health.dao

import health.entity.ActivityRecordEntity
import kotlinx.coroutines.flow.Flow

/**
 * Activity record access keyed by device. Reads either suspend through the passed continuation or
 * return a Flow.
 */
interface ActivityRecordDao {
    suspend fun findByTimestamp(deviceId: String, timestamp: Long): ActivityRecordEntity?
    suspend fun findLatestForDay(deviceId: String, dateKey: String): ActivityDailyAggregate?
    suspend fun insert(activityRecordEntity: ActivityRecordEntity)
    fun observeForDay(deviceId: String, startKey: String, endKey: String): Flow<List<ActivitySlotRow>>
    fun observeLatest(deviceId: String, dateKey: String): Flow<List<ActivityRecordEntity>>
}
