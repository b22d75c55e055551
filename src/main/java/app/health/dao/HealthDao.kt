package app.health.dao

import health.entity.RestingHeartRateEntity
import kotlinx.coroutines.flow.Flow

/**
 * Resting heart rate records keyed by device and date key. Every method except observeRecords
 * completes through a continuation.
 */
interface HealthDao {
    suspend fun insertRecord(record: RestingHeartRateEntity)
    suspend fun getMaxSeq(deviceId: String, dateKey: String): RestingHeartRateEntity?
    suspend fun getMinPendingSeq(deviceId: String, dateKey: String): RestingHeartRateEntity?
    suspend fun updateRecord(deviceId: String, startKey: String, endKey: String): List<RestingHeartRateEntity>
    fun observeRecords(deviceId: String, dateKey: String): Flow<RestingHeartRateEntity?>
}
