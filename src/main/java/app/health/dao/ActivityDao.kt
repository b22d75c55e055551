package app.health.dao

import health.entity.ActivityDailyEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the activity_daily daily totals.
 */
interface ActivityDao {
    suspend fun insertActivity(activity: ActivityDailyEntity)
    fun observeActivityDaily(deviceId: String, startKey: String, endKey: String): Flow<List<ActivityDailyEntity>>
}
