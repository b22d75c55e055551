/*
 * Fetches user info for an explicitly given token and returns it as a Result.
 */
package auth

import app.auth.model.MyInfoModel

class MyInfoWithTokenCall(
    private val repository: AuthRepository,
    private val token: String
) {
    suspend operator fun invoke(): Result<MyInfoModel> =
        try {
            // Callers pass the bare token, and it is prefixed here. For example, token abc is sent
            // as "Bearer abc".
            val response =
                repository
                    .api
                    .getMyInfoWithToken(
                        "Bearer $token"
                    )
            val data = response.data
            if (response.success == true && data != null) {
                // A false or null flag, null data, or a thrown Exception all give a failure, using
                // the server message when one is present.
                Result.success(data)
            } else {
                Result.failure(
                    Exception(
                        response.message
                            ?: "登录信息校验失败"
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
}
