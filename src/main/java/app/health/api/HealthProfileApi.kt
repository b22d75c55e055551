package app.health.api

import health.profile.HealthProfile
import health.profile.HealthProfileUpdateRequest
import od.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HealthProfileApi {
    @GET("health/profile/get")
    suspend fun getProfile(): ApiResponse<HealthProfile>

    @POST("health/profile/update")
    suspend fun updateProfile(@Body request: HealthProfileUpdateRequest): ApiResponse<HealthProfile>
}
