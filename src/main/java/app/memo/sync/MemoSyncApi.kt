package app.memo.sync

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The memo sync endpoints of the app's backend (paths are not in the tree; these are what the stand-in serves).
 * Every sync call names the memo scope (`user:<id>` / `device:<id>`) in X-MX-Memo-Scope, as the share-link calls do;
 * the attachment calls name the media owner kind in X-MX-Memo-Owner ("device"; absent for the account's own media:
 * MemoSyncEngine.mediaOwnerKind).
 */
interface MemoSyncApi {
    @POST("v2/user/memo/sync/pull")
    suspend fun pull(@Header("X-MX-Memo-Scope") scopeId: String, @Body request: MemoPullRequest): ApiResult<MemoPullData>

    @POST("v2/user/memo/sync/push")
    suspend fun push(@Header("X-MX-Memo-Scope") scopeId: String, @Body request: PushRequest): ApiResult<PushResponse>

    @POST("v2/user/memo/sync/claim")
    suspend fun claim(): ApiResult<MemoClaimData>

    @POST("v2/user/memo/sync/fetch")
    suspend fun fetch(@Header("X-MX-Memo-Scope") scopeId: String, @Body request: MemoFetchRequest): ApiResult<MemoPullData>

    @GET("v2/user/memo/attachments/quota")
    suspend fun quota(@Header("X-MX-Memo-Owner") owner: String?): ApiResult<MemoAttachmentQuota>

    @POST("v2/user/memo/attachments/sign")
    suspend fun signUrls(@Header("X-MX-Memo-Owner") owner: String?, @Body request: MemoAttachmentSignRequest): ApiResult<MemoAttachmentSignData>

    @POST("v2/user/memo/attachments/finalize")
    suspend fun finalizeBlobs(@Header("X-MX-Memo-Owner") owner: String?, @Body request: MemoAttachmentFinalizeRequest): ApiResult<MemoAttachmentFinalizeData>

    @POST("v2/user/memo/attachments/urls")
    suspend fun requestUrls(@Header("X-MX-Memo-Owner") owner: String?, @Body request: MemoAttachmentUrlsRequest): ApiResult<MemoAttachmentUrlsData>
}
