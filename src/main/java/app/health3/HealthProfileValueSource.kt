package app.health3

import app.health.api.HealthProfileApi
import health.profile.HealthProfile
import health.profile.HealthProfileUpdateRequest
import od.ApiResponse

/** The health profile endpoints (health/profile/get, health/profile/update). */
class HealthProfileValueSource {
    private val api: HealthProfileApi by lazy { HealthProfileApiProvider().invoke() as HealthProfileApi }

    suspend fun getProfile(): ApiResponse<HealthProfile> = api.getProfile()

    suspend fun updateProfile(request: HealthProfileUpdateRequest): ApiResponse<HealthProfile> = api.updateProfile(request)
}
