/*
 * Requests attachment URLs for the given ids in one scope through the media sync API service.
 */
package app.memo.sync

class DownloadUrlsCoroutine(
    private val uploader: MemoMediaSync,
    private val scope: String,
    private val ids: List<String>
) {
    suspend fun run(): MemoAttachmentUrlsResponse {
        return uploader.apiService.requestUrls(scope, MemoAttachmentUrlsRequest(ids))
    }
}
