/*
 * Uploads pending audio and photos for local memos, but only on an unmetered network while the
 * endpoint is enabled. Each record is passed to uploadAudio and then uploadPhotos along with the
 * remaining quota. The returned count is the number of records for which either upload reported
 * progress.
 */
package app.memo.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

internal class UploadAllCoroutine(
    private val uploader: MemoMediaUploader,
    private val scope: String?
) {
    suspend fun run(): Int {
        if (uploader.endpointDisabled) return 0
        val connectivityManager = uploader.appContext.getSystemService(ConnectivityManager::class.java)
        val currentNetwork = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (currentNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) != true) {
            Log.i("MemoMedia", "当前网络计流量，本轮不传媒体（文本照常同步）")
            return 0
        }
        val records = uploader.localStore.loadAll()
        // Audio is pending when a non-deleted record has a local path but either object key is
        // still empty.
        val toUpload = records.filter { record ->
            val audioPending = !record.isDeleted &&
                !record.audioPath.isBlank() &&
                (record.audioObjectKey.length <= 0 || record.audioMetaObjectKey.length <= 0)
            audioPending || uploader.photosToUpload(record).isNotEmpty()
        }
        if (toUpload.isEmpty()) return 0

        // 剩余配额按每条音频实际上传的字节数扣减
        var remaining = uploader.remainingQuota(scope)
        var uploadedRecords = 0
        for (record in toUpload) {
            val uploadedBytes = uploader.uploadAudio(record, scope, remaining)
            if (uploadedBytes > 0) {
                uploadedRecords++
                remaining = remaining?.minus(uploadedBytes)
            }
            // A photo upload only adds to the count when the audio upload did not, so each record
            // is counted at most once. Photo bytes are not subtracted from the remaining quota.
            if (uploader.uploadPhotos(record, scope, remaining) > 0 && uploadedBytes <= 0) uploadedRecords++
            // 停止标志置位后结束整轮
            if (uploader.endpointDisabled) break
        }
        if (uploadedRecords > 0) Log.i("MemoMedia", "媒体上传完成 records=$uploadedRecords")
        return uploadedRecords
    }
}
