package vd

import app.profile.FeedbackRequest
import app.profile.UploadUrlModel
import app.profile.UploadUrlRequest
import od.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Feedback service, at base path /api/feedback/. */
interface UploadApi {
    @POST("upload-urls")
    suspend fun getUploadUrls(@Body request: UploadUrlRequest): ApiResponse<List<UploadUrlModel>>

    @POST("submit")
    suspend fun submitFeedback(@Body request: FeedbackRequest): ApiResponse<Any>
}
