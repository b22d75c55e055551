/*
 * Exposes authentication requests as suspend functions that run on the IO dispatcher and return a
 * Kotlin Result instead of throwing. Several methods build a call object from this repository and
 * invoke it at once, passing its Result back as is. The others use the lazily built api directly,
 * either wrapping the raw response in runCatching or unpacking a response envelope. For an
 * envelope, a true success flag with usable data gives success; anything else fails with the
 * server message or a fixed fallback text.
 */
package auth

import app.auth.model.EmailCheckModel
import app.auth.model.LoginModel
import app.auth.model.MyInfoModel
import app.auth.model.SignUpRequest
import app.auth.model.ValidateCreateRequest
import app.auth.model.VerifyCodeRequest
import app.network.api.AuthApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository {

    /**
     * The AuthServiceProvider delegate builds the service on first access, and that single
     * instance is reused by every direct call below.
     */
    val api: AuthApiService by lazy(AuthServiceProvider())

    // 本地验证账号
    suspend fun checkAccount(account: String): Result<EmailCheckModel> =
        withContext(Dispatchers.IO) {
            // The call object gets this repository, and invoking it produces the Result returned
            // here.
            EmailCheckCall(this@AuthRepository, account)()
        }

    // 重置密码
    suspend fun resetPassword(
        account: String,
        code: String,
        password: String,
        confirmPassword: String
    ): Result<Any> = withContext(Dispatchers.IO) {
        // Only thrown exceptions become failures; the returned body is not inspected, so a
        // rejection answered normally still counts as success.
        runCatching {
            api.postJson(
                PathDefinitions.LOCAL_ACCOUNT_RESET_PASSWORD,
                mapOf(
                    "account" to account,
                    "code" to code,
                    "password" to password,
                    "confirm_password" to confirmPassword
                )
            )
        }
    }

    suspend fun login(username: String, password: String): Result<LoginModel> = withContext(Dispatchers.IO) {
        LoginCall(this@AuthRepository, username, password)()
    }

    suspend fun googleLogin(idToken: String, email: String, displayName: String, photoUrl: String?): Result<LoginModel> =
        withContext(Dispatchers.IO) {
            GoogleLoginCall(this@AuthRepository, idToken, email, displayName, photoUrl)()
        }

    suspend fun myInfoWithToken(token: String): Result<MyInfoModel> = withContext(Dispatchers.IO) {
        MyInfoWithTokenCall(this@AuthRepository, token)()
    }

    // 获取当前用户信息
    suspend fun getCurrentUser(): Result<MyInfoModel> = withContext(Dispatchers.IO) {
        MyInfoCall(this@AuthRepository)()
    }

    // 检测邮箱是否存在
    suspend fun checkEmail(email: String): Result<Any> = withContext(Dispatchers.IO) {
        runCatching {
            api.getJson(
                PathDefinitions.AUTH_CHECK_EMAIL,
                query = mapOf("email" to email)
            )
        }
    }

    // 发送邮箱验证码
    suspend fun sendEmailCode(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = api.createValidateCode(ValidateCreateRequest(email))
            // Comparing with true makes a null flag count as failure.
            if (response.success == true) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(response.message ?: "验证码发送失败"))
            }
        } catch (e: Exception) {
            // Any Exception thrown by the request becomes a failure instead of propagating to the
            // caller.
            Result.failure(e)
        }
    }

    // 注册（邮箱+密码+验证码）
    suspend fun signUp(email: String, password: String, code: String): Result<LoginModel> = withContext(Dispatchers.IO) {
        try {
            val response = api.register(SignUpRequest(email, password, code))
            val data = response.data
            // Both checks are needed: a true flag with null data still fails, using the message or
            // the fallback.
            if (response.success == true && data != null) {
                Result.success(data)
            } else {
                Result.failure(Exception(response.message ?: "注册失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // 验证邮箱验证码并获取临时令牌
    suspend fun verifyEmailCode(email: String, code: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val response = api.verifyAndGenTempToken(VerifyCodeRequest(email, code))
            val tempToken = response.data?.tempToken
            // A null or empty token fails even when the flag is true, so callers only ever receive
            // a non-empty token.
            if (response.success == true && !tempToken.isNullOrEmpty()) {
                Result.success(tempToken)
            } else {
                Result.failure(Exception(response.message ?: "验证码校验失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
