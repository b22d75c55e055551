package app.health.dao

import health.entity.HrvEntity
import kotlinx.coroutines.flow.Flow

/**
 * Contract for HRV rows. The two range methods return flows, and the others suspend through their
 * last argument.
 */
interface HrvDao {
    suspend fun deleteOlderThan(deviceId: String, timestamp: Long): HrvEntity?
    fun observeRange(start: Long, end: Long, deviceId: String): Flow<List<HrvEntity>>
    fun observeLatest(fromMillis: Long, toMillis: Long, deviceId: String): Flow<HrvEntity?>
    suspend fun getRange(deviceId: String, start: Long, end: Long): List<HrvEntity>
    suspend fun insert(hrvEntity: HrvEntity)
}
