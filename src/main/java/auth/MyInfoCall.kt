/*
 * Fetches the current user's info through the repository's API as a Result.
 */
package auth

import app.auth.model.MyInfoModel

class MyInfoCall(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(): Result<MyInfoModel> =
        try {
            // No token is passed here, unlike MyInfoWithTokenCall.
            val response =
                repository
                    .api
                    .getMyInfo()
            val data = response.data
            if (response.success == true && data != null) {
                // Success requires a true flag and non-null data; any other reply or thrown
                // Exception becomes a failure.
                Result.success(data)
            } else {
                Result.failure(
                    Exception(
                        response.message
                            ?: "获取用户信息失败"
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
}
