package vd

import app.profile.DeleteAccountRequest
import od.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Account service, at base path /api/account/. */
interface AccountApi {
    @POST("delete")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): ApiResponse<Any>
}
