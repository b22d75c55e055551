/*
 * Logs in with a username and password through the repository's API and returns the login model as
 * a Result.
 */
package auth

import app.auth.model.LoginModel
import app.auth.model.LoginRequest

class LoginCall(
    private val repository: AuthRepository,
    private val username: String,
    private val password: String
) {
    suspend operator fun invoke(): Result<LoginModel> =
        try {
            // Both credentials are sent together in a single LoginRequest.
            val response =
                repository
                    .api
                    .doLogin(
                        LoginRequest(
                            username,
                            password
                        )
                    )
            val data = response.data
            if (response.success == true && data != null) {
                // Success requires both a true flag and non-null data. When the reply lacks a
                // message, the failure uses a fixed text.
                Result.success(data)
            } else {
                Result.failure(
                    Exception(
                        response.message
                            ?: "登录失败"
                    )
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
}
