/*
 * Logs in with a Google identity through the repository's OAuth endpoint and returns the login
 * model as a Result.
 */
package auth

import app.auth.model.GoogleLoginRequest
import app.auth.model.LoginModel

class GoogleLoginCall(
    private val repository: AuthRepository,
    private val idToken: String,
    private val email: String,
    private val displayName: String,
    private val profilePicture: String?
) {
    suspend operator fun invoke(): Result<LoginModel> =
        try {
            // The id token, email, display name and profilePicture go in one request, and
            // profilePicture may be null.
            val response =
                repository
                    .api
                    .loginByOauth(
                        GoogleLoginRequest(
                            idToken,
                            email,
                            displayName,
                            profilePicture
                        )
                    )
            val data = response.data
            // A null success flag fails just like false, and so does a true flag with null data.
            if (response.success == true && data != null) {
                Result.success(data)
            } else {
                Result.failure(
                    Exception(
                        response.message
                            ?: "Google 登录失败"
                    )
                )
            }
        } catch (e: Exception) {
            // Any Exception from the request is returned as a failure, so callers check the Result
            // instead of catching.
            Result.failure(e)
        }
}
