/*
 * Asks the API service for the user's remaining remote quota.
 */
package app.memo.sync

/**
 * 远端配额剩余。
 */
suspend fun MemoMediaUploader.quotaRemaining(userId: String): Any? {
    return apiService.quotaRemaining(userId)
}
