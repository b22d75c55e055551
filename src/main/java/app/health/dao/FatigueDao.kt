package app.health.dao

import health.entity.FatigueEntity
import kotlinx.coroutines.flow.Flow

/**
 * Fatigue reads and writes in the suspend calling form, with the continuation passed last.
 */
interface FatigueDao {
    suspend fun getFatigueByTime(deviceId: String, timestamp: Long): FatigueEntity?
    suspend fun insertFatigue(fatigueEntity: FatigueEntity)
}
