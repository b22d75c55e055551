package app.cycle

import app.health4.CycleObserver

/**
 * Cycle data for the cycle screen, looked up through LRouter (implemented by
 * app.health4.HealthSyncProvider).
 */
interface CycleRepository {
    /** Removes the period start logged on this date key. */
    suspend fun fetchRecords(cycleId: String)

    /** Logs a period start on this date key; returns how many earlier starts it voided. */
    suspend fun fetchSummary(cycleId: String): Int

    /** Saves the lengths; a null keeps the stored value. */
    suspend fun fetchCycleData(periodLength: Int?, cycleLength: Int?)

    fun getRemoteSource(): CycleObserver
}
