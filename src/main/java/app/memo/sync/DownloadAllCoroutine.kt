/*
 * Restores missing audio and photo files for local memos, but only on an unmetered network while
 * the uploader's endpoint is enabled. Records that need media are taken newest first, capped by a
 * count limit and a 200 MiB byte estimate, and handed one by one to the uploader. The scope-keyed
 * mediaBootstrapped preference selects the larger first-round limit. It is set once a first round
 * covers every missing record.
 */
package app.memo.sync

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.core.content.edit
import app.memo.model.MemoRecord

internal class DownloadAllCoroutine(
    private val uploader: MemoMediaUploader,
    private val scope: String,
    private val source: String?
) {
    suspend fun run(): Int {
        if (uploader.endpointDisabled) return 0
        // 仅在不计流量的网络下补齐
        val connectivityManager = uploader.appContext.getSystemService(ConnectivityManager::class.java)
        val currentNetwork = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // A null manager, no active network or a metered network all compare unequal to true, so
        // the round ends with 0.
        if (currentNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) != true) return 0

        val records = uploader.localStore.loadAll()
        // A record counts as missing when it is not deleted, has both audio keys and has no local
        // audio file, or when photosToRestore returns any photo for it.
        val missing = records.filter { record ->
            val hasAudio = uploader.hasAudioFile(record)
            val audioMissing = !record.isDeleted &&
                record.audioObjectKey.length > 0 &&
                record.audioMetaObjectKey.length > 0 &&
                !hasAudio
            audioMissing || uploader.photosToRestore(record, uploader::hasPhotoFile).isNotEmpty()
        }
        val settings = uploader.settings
        if (missing.isEmpty()) {
            // 没有需要补齐的媒体时也记为已完成首轮补齐
            if (!settings.prefs.getBoolean(MemoSyncPrefs.joinPath(scope, "mediaBootstrapped"), false)) {
                settings.prefs.edit { putBoolean(MemoSyncPrefs.joinPath(scope, "mediaBootstrapped"), true) }
            }
            return 0
        }

        // 按时间倒序挑选，受条数和字节预算限制，余下留给按需下载
        val firstRun = !settings.prefs.getBoolean(MemoSyncPrefs.joinPath(scope, "mediaBootstrapped"), false)
        val estimatedLimit = if (firstRun) 20 else 5
        val budgetBytes = 200L * 1024 * 1024
        val ordered = missing.sortedWith(Comparator.comparing(MemoRecord::getCreatedAt).reversed())
        val selected = mutableListOf<MemoRecord>()
        var budget = 0L
        for (record in ordered) {
            if (selected.size >= estimatedLimit) break
            // For example, a 60-second clip with two photos gives 60*2000+512 + 2*307200 = 734912
            // bytes. A record with no audio key and a blank audio path adds no audio bytes.
            val estimate = (
                (if (record.audioObjectKey.isEmpty() && record.audioPath.isBlank()) 0L else record.durationSec * 2000L + 512L) +
                record.photos.size * (300L * 1024L)
                )
            // The first record is always taken, even when its estimate alone exceeds the budget,
            // so one large record cannot leave the round empty.
            if (selected.isNotEmpty() && budget + estimate > budgetBytes) break
            selected += record
            budget += estimate
        }
        if (selected.size < missing.size) {
            Log.i("MemoMedia", "本轮补 ${selected.size} 条，还剩 ${missing.size - selected.size} 条留给按需下载")
        }

        var downloadedRecords = 0
        for (record in selected) {
            if (uploader.uploadRecord(record, source)) downloadedRecords++
            // 停止标志置位后结束整轮
            if (uploader.endpointDisabled) break
        }
        // 首轮选中了全部缺失条目时才记为已补齐
        if (firstRun && selected.size == missing.size) {
            settings.prefs.edit { putBoolean(MemoSyncPrefs.joinPath(scope, "mediaBootstrapped"), true) }
        }
        if (downloadedRecords > 0) {
            Log.i("MemoMedia", "媒体补齐完成 records=$downloadedRecords first=$firstRun")
        }
        return downloadedRecords
    }
}
