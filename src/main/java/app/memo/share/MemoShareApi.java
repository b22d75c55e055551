/*
 * Retrofit suspend interface for memo share links: one POST creates a share, two PUTs upload audio
 * and photo bodies under a share id, and another POST marks the share complete, each returning an
 * ApiResult.
 */
package app.memo.share;

import okhttp3.RequestBody;

import app.memo.sync.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface MemoShareApi {
    /**
     * index picks the photo slot, at_sec is sent as a query parameter, and the body is sent as
     * given.
     */
    @PUT("v2/user/memo/share/{id}/photos/{index}")
    Object uploadPhoto(@Path("id") String id, @Path("index") int index, @Query("at_sec") int atSec, @Body RequestBody body, Continuation<? super ApiResult<Object>> continuation);

    /**
     * scope travels as the X-MX-Memo-Scope header, and the reply carries an id and url.
     */
    @POST("v2/user/memo/share")
    Object createShare(@Header("X-MX-Memo-Scope") String scope, @Body MemoShareLinkRequest request, Continuation<? super ApiResult<MemoShareLinkCreated>> continuation);

    @PUT("v2/user/memo/share/{id}/audio")
    Object uploadAudio(@Path("id") String id, @Body RequestBody body, Continuation<? super ApiResult<Object>> continuation);

    /**
     * Sends no body, only the share id in the path.
     */
    @POST("v2/user/memo/share/{id}/complete")
    Object completeShare(@Path("id") String id, Continuation<? super ApiResult<Object>> continuation);
}
