package app.cycle

/**
 * The user's health profile (birthday, gender, height, weight, last period start), looked up
 * through LRouter (implemented by app.health4.HealthDataProvider).
 */
interface HealthDataWriter {
    suspend fun loadProfile(): Boolean

    suspend fun saveProfile(birthday: String?, gender: Int?, gradeId: Int?, gradeName: Double?, lastPeriodStart: Int?): Boolean

    fun clearCache()

    suspend fun syncProfile(): HealthProfileData?
}
