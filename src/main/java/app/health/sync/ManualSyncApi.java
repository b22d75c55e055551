/*
 * Retrofit interface for two manual sync calls. Both are suspend functions whose responses come as
 * a CloudEnvelope, carrying a raw JsonObject for the download and a ManualUploadResultData for the
 * upload.
 */
package app.health.sync;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ManualSyncApi {
    @GET("v2/health/sync/manual/download")
    Object downloadManualRecords(Continuation<? super CloudEnvelope<com.google.gson.JsonObject>> continuation);

    /**
     * The request object is sent as the body, and Retrofit leaves out any header whose value is
     * null.
     */
    @POST("v2/health/sync/manual/upload")
    Object uploadManualRecords(@Body ManualUploadRequest manualUploadRequest, @Header("X-MX-No-Auth") String str, @Header("authorization") String str2, Continuation<? super CloudEnvelope<ManualUploadResultData>> continuation);
}
