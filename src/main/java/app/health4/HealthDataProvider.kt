/*
 * Writes and reads the health profile. Saves go through a lazily built HealthProfileRepository,
 * while loads and syncs read HealthProfileCache at the current time. The cache is invalidated
 * after a successful save or on request.
 */
package app.health4

import app.cycle.HealthDataWriter
import app.cycle.HealthProfileData
import app.health3.HealthProfileCache
import app.health3.HealthProfileRepository
import health.profile.HealthProfileUpdateRequest

class HealthDataProvider : HealthDataWriter {

    /**
     * Built on first use; the cast throws ClassCastException if the provider returns another type.
     */
    private val dataSource: HealthProfileRepository by lazy { HealthProfileProvider().invoke() as HealthProfileRepository }

    override suspend fun saveProfile(
        birthday: String?,
        gender: Int?,
        gradeId: Int?,
        gradeName: Double?,
        lastPeriodStart: Int?
    ): Boolean {
        val request = HealthProfileUpdateRequest(birthday, gender, gradeId, gradeName, lastPeriodStart)
        val result = dataSource.saveProfile(request)
        if (result.isSuccess) {
            HealthProfileCache.invalidate()
        }
        return result.isSuccess
    }

    override suspend fun loadProfile(): Boolean {
        val profile = HealthProfileCache.getProfile(System.currentTimeMillis())
        // A profile with only a birthday does not count as loaded.
        return profile != null
            && (profile.gender != null || profile.height != null || profile.weight != null)
    }

    override fun clearCache() {
        HealthProfileCache.invalidate()
    }

    override suspend fun syncProfile(): HealthProfileData? {
        // Returns null when the cache yields no profile.
        val profile = HealthProfileCache.getProfile(System.currentTimeMillis()) ?: return null
        return HealthProfileData(
            profile.birthday,
            profile.gender,
            profile.height,
            profile.weight,
            profile.healthLevel
        )
    }
}
