package app.network.api

import app.auth.model.CheckEmailRequest
import app.auth.model.EmailCheckModel
import app.auth.model.GoogleLoginRequest
import app.auth.model.LoginModel
import app.auth.model.LoginRequest
import app.auth.model.MyInfoModel
import app.auth.model.SignUpRequest
import app.auth.model.TempTokenModel
import app.auth.model.ValidateCreateRequest
import app.auth.model.VerifyCodeRequest
import auth.PathDefinitions
import od.ApiResponse
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Auth endpoints of the backend. */
interface AuthApiService {
    @POST
    suspend fun postJson(@Url path: String, @Body body: Any): ApiResponse<Any>

    @FormUrlEncoded
    @POST
    suspend fun postForm(@Url path: String, @FieldMap fields: Map<String, String>): ApiResponse<Any>

    @GET
    suspend fun getJson(@Url path: String, @QueryMap query: Map<String, String> = emptyMap()): ApiResponse<Any>

    @POST(PathDefinitions.PASSWORD_LOGIN)
    suspend fun doLogin(@Body request: LoginRequest): ApiResponse<LoginModel>

    @POST(PathDefinitions.OAUTH_LOGIN)
    suspend fun loginByOauth(@Body request: GoogleLoginRequest): ApiResponse<LoginModel>

    @GET(PathDefinitions.AUTH_ME)
    suspend fun getMyInfo(): ApiResponse<MyInfoModel>

    @GET(PathDefinitions.AUTH_ME)
    suspend fun getMyInfoWithToken(@Header("Authorization") authorization: String): ApiResponse<MyInfoModel>

    @POST(PathDefinitions.AUTH_CHECK_EMAIL)
    suspend fun checkEmail(@Body request: CheckEmailRequest): ApiResponse<EmailCheckModel>

    @POST(PathDefinitions.VALIDATE_CREATE)
    suspend fun createValidateCode(@Body request: ValidateCreateRequest): ApiResponse<Any>

    @POST(PathDefinitions.VALIDATE_VERIFY)
    suspend fun verifyAndGenTempToken(@Body request: VerifyCodeRequest): ApiResponse<TempTokenModel>

    @POST(PathDefinitions.REGISTER)
    suspend fun register(@Body request: SignUpRequest): ApiResponse<LoginModel>
}
