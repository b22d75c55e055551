/*
 * Declares three suspending Retrofit calls against the device sync endpoints: download a from/to
 * range for a ring, read a ring's summary, and upload a request body.
 */
package app.health.sync;

import kotlin.coroutines.Continuation;
import od.ApiResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceSyncApi {

    @GET("v2/health/sync/device/download")
    Object downloadDevice(
        @Query("from") String str,
        @Query("to") String str2,
        @Query("ring_id") String str3,
        Continuation<? super ApiResponse<DeviceDownloadData>> continuation
    );

    @GET("v2/health/sync/device/summary")
    Object getDeviceSummary(
        @Query("ring_id") String str,
        Continuation<? super ApiResponse<DeviceSummaryData>> continuation
    );

    /**
     * Retrofit only adds this header and does not compress anything, so the RequestBody given must
     * already be gzip-encoded bytes.
     */
    @Headers({"Content-Encoding: gzip"})
    @POST("v2/health/sync/device/upload")
    Object uploadDevice(
        @Body RequestBody requestBody,
        Continuation<? super ApiResponse<UploadResultData>> continuation
    );
}
