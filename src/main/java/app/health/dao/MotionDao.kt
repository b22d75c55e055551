package app.health.dao

import health.entity.BloodPressureEntity
import kotlinx.coroutines.flow.Flow

/**
 * Contract over BloodPressureEntity rows: an exact-time lookup, range and latest-in-range flows,
 * and a suspending insert.
 */
interface MotionDao {
    suspend fun deleteOlderThan(deviceId: String, timestamp: Long): BloodPressureEntity?
    fun observeRange(startTime: Long, endTime: Long, deviceId: String): Flow<List<BloodPressureEntity>>
    fun observeLatest(fromMillis: Long, toMillis: Long, deviceId: String): Flow<BloodPressureEntity?>
    suspend fun insert(bloodPressureEntity: BloodPressureEntity)
}
