/*
 * Asks the server to check an email address and wraps the outcome in a Result. Success requires
 * both a true success flag and non-null data. Otherwise the failure carries the server message, or
 * a fixed text when that message is null.
 */
package auth

import app.auth.model.CheckEmailRequest
import app.auth.model.EmailCheckModel

class EmailCheckCall(
    private val repository: AuthRepository,
    private val email: String
) {
    suspend operator fun invoke(): Result<EmailCheckModel> =
        try {
            val response =
                repository
                    .api
                    .checkEmail(
                        CheckEmailRequest(email)
                    )
            val data = response.data
            if (response.success == true && data != null) {
                Result.success(data)
            } else {
                Result.failure(
                    Exception(
                        response.message
                            ?: "邮箱校验失败"
                    )
                )
            }
        } catch (e: Exception) {
            // Exceptions thrown by the request become failures instead of propagating.
            Result.failure(e)
        }
}
