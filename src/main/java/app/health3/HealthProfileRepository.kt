/*
 * Runs the profile read and update calls of HealthProfileValueSource on the IO dispatcher and
 * turns each response into a Result, so that errors from the call or a failed response come back
 * as a failure and are not thrown.
 */
package app.health3

import health.profile.HealthProfile
import health.profile.HealthProfileUpdateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HealthProfileRepository {

    private val profileSource by lazy { HealthProfileValueSource() }

    @JvmName("fetchProfile")
    suspend fun fetchProfile(): Result<HealthProfile> = withContext(Dispatchers.IO) {
        try {
            val response = profileSource.getProfile()
            // A success flag with null data still counts as a failure, carrying the server message
            // or a default text.
            val profile = response.data.takeIf { response.success == true && it != null }
                ?: throw Exception(response.message ?: "获取个人信息失败")
            Result.success(profile)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("saveProfile")
    suspend fun saveProfile(request: HealthProfileUpdateRequest): Result<HealthProfile> = withContext(Dispatchers.IO) {
        try {
            val response = profileSource.updateProfile(request)
            if (response.success == true) {
                // Unlike fetchProfile, success without data yields a default HealthProfile here
                // and not a failure.
                Result.success(response.data ?: HealthProfile())
            } else {
                throw Exception(response.message ?: "保存个人信息失败")
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
