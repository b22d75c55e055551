package app.health.dao

import health.entity.BloodOxygenEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the blood_oxygen rows.
 */
interface BloodOxygenDao {
    suspend fun insert(entity: BloodOxygenEntity)
    suspend fun getByTime(deviceId: String, timestamp: Long): BloodOxygenEntity?
    fun observeInRange(startTimestamp: Long, endTimestamp: Long, deviceId: String): Flow<List<BloodOxygenEntity>>
    fun observeLatestInRange(startTimestamp: Long, endTimestamp: Long, deviceId: String): Flow<BloodOxygenEntity?>
}
