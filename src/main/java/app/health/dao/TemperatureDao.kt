package app.health.dao

import health.entity.TemperatureEntity
import kotlinx.coroutines.flow.Flow

/**
 * Temperature access: a seq-based lookup, a single insert, and two flows over a range for one
 * device.
 */
interface TemperatureDao {
    suspend fun findAfterSeq(deviceId: String, seq: Long): TemperatureEntity?
    fun observeInRange(start: Long, end: Long, deviceId: String): Flow<List<TemperatureEntity>>
    fun observeLatestInRange(start: Long, end: Long, deviceId: String): Flow<TemperatureEntity?>
    suspend fun insert(temperatureEntity: TemperatureEntity)
}
