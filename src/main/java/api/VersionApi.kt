package api

import app.profile.VersionCheckResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** App version check. */
interface VersionApi {
    @GET("app/version/check")
    suspend fun checkVersion(@Query("platform") platform: String, @Query("version_code") versionCode: Long): VersionCheckResponse
}
