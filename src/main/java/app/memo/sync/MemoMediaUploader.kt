/*
 * Moves a memo record's audio and photos between this device and object storage, in both
 * directions. Uploads ask the sync API for signed targets, PUT each file with one shared OkHttp
 * client, confirm the stored objects, then write the returned object keys back into the record.
 * Downloads trade object keys for URLs, fetch the bytes into place, then write the new local paths
 * back. Every API call goes through runRequest, which turns any failure into null so the caller
 * drops only the current step, and which sets endpointDisabled on 404, 501 or a permanent error
 * code. getInstance keeps one shared instance per process.
 */
package app.memo.sync

import android.content.Context
import android.util.Log
import app.firmware.UpgradeLog
import app.memo2.MemoRepository
import app.memo4.ServiceLocator
import app.memo.model.MemoPhoto
import app.memo.model.MemoRecord
import memo.audio.AudioRestorer
import memo.audio.MemoAudioStore
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException
import java.io.File
import java.io.FileOutputStream

/**
 * 媒体同步：把本机音频、照片直传对象存储并把拿到的 key 回填本地记录；
 * 反向按 key 换下载地址，下载后还原到本地。
 *
 * 任何一步失败都只跳过本轮，下一轮重新申请签名或重新换地址；
 * [ErrorCodeSets] 里的永久性错误会让本进程内不再调用媒体端点。
 */
internal class MemoMediaUploader(
    context: Context,
    internal val localStore: MemoRepository,
    private val fileStore: MemoAudioStore,
    internal val apiService: MemoSyncApi,
    internal val settings: MemoSyncPrefs,
) {
    /**
     * Used only for cacheDir, where restoreAudio keeps its temporary downloads.
     */
    internal val appContext = context

    /**
     * Created on the first PUT or download, then shared by putObject and downloadFile.
     */
    private val httpClient by lazy { OkHttpClient() }

    /** 端点是否已判永久不可用（404/501 一类），本进程内不再试。 */
    @Volatile
    var endpointDisabled = false
        /**
         * Only disableEndpoint sets this, and nothing in this class sets it back to false, so it
         * stays true for the rest of the process.
         */
        private set

    //region 上传（对象存储申请 + 直传）

    internal suspend fun uploadRecord(record: MemoRecord, mediaId: String?): Boolean {
        // Despite the name, this method only restores media: it downloads what the cloud has and
        // the device lacks, and uploads nothing.
        var anyRestored = false
        val hasLocalAudio = hasAudioFile(record)
        // Audio is fetched only when both object keys exist and no local raw file is found,
        // because restoreAudio needs the audio key and pairs it with the metadata key.
        if (!record.isDeleted &&
            record.audioObjectKey.isNotEmpty() &&
            record.audioMetaObjectKey.isNotEmpty() &&
            !hasLocalAudio
        ) {
            anyRestored = restoreAudio(record, mediaId)
        }
        val needRestore = photosToRestore(record) { hasPhotoFile(it) }
        if (needRestore.isNotEmpty()) {
            // The restorePhotos call comes first in the expression so it still runs when audio was
            // already restored; the result is true if either kind of media came back.
            anyRestored = restorePhotos(record, needRestore, mediaId) || anyRestored
        }
        return anyRestored
    }

    internal suspend fun uploadPhotos(record: MemoRecord, mediaId: String?, remainingBytes: Long?): Int {
        val needUpload = photosToUpload(record)
        if (needUpload.isEmpty()) return 0

        // A linked map keeps photo order and ties each file to its index in record.photos, which
        // is where the object key is written back later.
        val files = linkedMapOf<Int, java.io.File>()
        for (index in needUpload) {
            // Photos whose file cannot be resolved or is not a regular file are skipped silently
            // and stay pending for a later round.
            val file = fileStore.resolveFile(record.photos[index].path) ?: continue
            if (!file.isFile) continue
            files[index] = file
        }
        if (files.isEmpty()) return 0

        val totalBytes = files.values.sumOf { it.length() }
        // The quota check covers all pending photos at once: with 3 MB pending and 2 MB left, no
        // photo is uploaded at all.
        if (remainingBytes != null && totalBytes > remainingBytes) {
            Log.w(TAG, "云端空间不足，停传照片 need=$totalBytes remaining=$remainingBytes")
            return 0
        }

        val confirmed = linkedMapOf<Int, String>()
        // Signing is done in batches, so 45 photos give batches of 20, 20 and 5, and each batch
        // gets its own sign and finalize calls.
        files.entries.chunked(SIGN_BATCH_LIMIT).forEach { batch ->
            val targets = signUrls(
                mediaId,
                record.id,
                batch.map { (_, file) ->
                    MemoAttachmentSignItem(
                        file.length(),
                        "photo",
                        "image/jpeg",
                        "jpg",
                    )
                },
            ) ?: return@forEach
            // Collects blob ids only for objects whose PUT succeeded, so finalize never confirms a
            // failed upload.
            val objectIds = ArrayList<String>()
            batch.forEachIndexed { offset, (index, file) ->
                val target = targets[offset] ?: return@forEachIndexed
                val objectKey = target.key?.takeIf { it.isNotEmpty() } ?: return@forEachIndexed
                if (putObject(target, file)) {
                    confirmed[index] = objectKey
                    target.blobId?.let(objectIds::add)
                }
            }
            // Runs once per batch; with no successful PUTs, finalizeObjects returns without a
            // request.
            finalizeObjects(mediaId, objectIds)
        }
        // 半成品也落档：照片可以逐张独立上传，成功的留住，下一轮只追补缺的。
        if (confirmed.isEmpty()) return 0
        // Keeps each photo's local path and timestamp and fills in only the object keys that were
        // confirmed.
        val fixed = record.photos.mapIndexed { index, photo ->
            confirmed[index]?.let { MemoPhoto(photo.path, it, photo.atSec) } ?: photo
        }
        localStore.saveRecords(record.id, ArrayList(fixed), true)
        return confirmed.size
    }

    /**
     * 上传音频原包和 metadata，返回占用的字节数；不传时返回 0。
     * - 原包文件必须存在。
     * - 同名 metadata 文件必须存在，否则这条不传音频。
     * - 原包超过单个对象上限时只传文本。
     */
    internal suspend fun uploadAudio(record: MemoRecord, mediaId: String?, remainingBytes: Long?): Long {
        // Returns 0 early when the record already has both keys, so a fully uploaded pair is never
        // sent twice.
        if (record.isDeleted || record.audioPath.isBlank()) return 0
        if (record.audioObjectKey.isNotEmpty() && record.audioMetaObjectKey.isNotEmpty()) return 0
        val raw = fileStore.rawAudioFile(record.audioPath)?.takeIf { it.isFile } ?: return 0
        val fileName = record.audioPath.substringAfterLast('/')
        // The .raw.opus suffix is tested before .opus because it also ends in .opus; in the other
        // order, "a.raw.opus" would yield "a.raw" and the metadata file would not be found.
        val timestamp = when {
            fileName.endsWith(".raw.opus") -> fileName.removeSuffix(".raw.opus")
            fileName.endsWith(".metadata.properties") -> fileName.removeSuffix(".metadata.properties")
            fileName.endsWith(".opus") -> fileName.removeSuffix(".opus")
            else -> null
        }
        // Example: "memo/x/a.raw.opus" gives timestamp "a", so the metadata file looked up is
        // a.metadata.properties in the audio directory.
        val metadata = timestamp?.let { File(fileStore.audioDir(), "$it.metadata.properties") }
            ?.takeIf { it.isFile }
        if (metadata == null) {
            Log.w(TAG, "缺 metadata，这条不传音频 id=${record.id}")
            return 0
        }
        val totalBytes = metadata.length() + raw.length()
        // The size limit applies to the raw file alone, while the quota check below uses raw plus
        // metadata.
        if (raw.length() > 104857600L) {
            Log.w(TAG, "单个对象超上限，只传文本 id=${record.id} bytes=${raw.length()}")
            return 0
        }
        if (remainingBytes != null && totalBytes > remainingBytes) {
            Log.w(TAG, "云端空间不足，停传音频 need=$totalBytes remaining=$remainingBytes")
            return 0
        }
        val targets = signUrls(
            mediaId,
            record.id,
            listOf(
                MemoAttachmentSignItem(
                    raw.length(),
                    "audio",
                    "audio/opus",
                    "opus",
                ),
                MemoAttachmentSignItem(
                    metadata.length(),
                    "meta",
                    "text/plain",
                    "properties",
                ),
            ),
        ) ?: return 0
        // The two targets are read by position 0 and 1, matching the order of the two items in the
        // sign request.
        val audio = targets[0]
        val meta = targets[1]
        val audioObjectKey = audio?.key?.takeIf { it.isNotEmpty() } ?: ""
        val metaObjectKey = meta?.key?.takeIf { it.isNotEmpty() } ?: ""
        if (audioObjectKey.isEmpty() || metaObjectKey.isEmpty()) {
            Log.w(TAG, "sign 没给全两个 key，本轮不传 id=${record.id}")
            return 0
        }
        // 两个对象都上传成功才回填 key，否则下一轮整对重传。
        val rawUploaded = putObject(audio, raw)
        // Both PUTs are always attempted, even when the first fails.
        val metaUploaded = putObject(meta, metadata)
        if (!rawUploaded || !metaUploaded) {
            Log.w(TAG, "音频上传未完成，下一轮整对重传 id=${record.id} raw=$rawUploaded meta=$metaUploaded")
            return 0
        }
        finalizeObjects(mediaId, listOfNotNull(audio?.blobId, meta?.blobId))
        // Object keys are written straight to the record table; the returned byte count covers
        // both files, the same amount the quota check used.
        localStore.database.recordDao().updateAudioKeys(record.id, audioObjectKey, metaObjectKey)
        return totalBytes
    }

    /** 查询云端剩余空间；取不到时为 null。 */
    internal suspend fun remainingQuota(mediaId: String?): Long? {
        val data = runRequest("quota") {
            apiService.quota(mediaId)
        } ?: return null
        return data.remainingBytes()
    }

    //endregion

    //region 拉取还原

    /** 本机是否已有这条记录的音频原包。 */
    internal fun hasAudioFile(record: MemoRecord): Boolean {
        // A blank path or an unresolved file both count as no local audio.
        if (record.audioPath.isNotBlank()) {
            val f = fileStore.rawAudioFile(record.audioPath)
            if (f != null && f.isFile) return true
        }
        return false
    }

    internal fun hasPhotoFile(path: String): Boolean {
        if (path.isNotBlank()) {
            val f = fileStore.resolveFile(path)
            if (f != null && f.isFile) return true
        }
        return false
    }

    /**
     * 音频还原：下载原包和 metadata 到临时文件，交给还原器处理，完成后删除临时文件。
     */
    internal suspend fun restoreAudio(record: MemoRecord, mediaId: String?): Boolean {
        val audioObjectKey = record.audioObjectKey
        val metaObjectKey = record.audioMetaObjectKey
        // The metadata key joins the request only when it is not empty; the audio key is always
        // requested.
        val urls = requestUrls(
            mediaId,
            listOfNotNull(audioObjectKey, metaObjectKey.takeIf(String::isNotEmpty)),
        ) ?: return false
        // A null entry means the server returned no URL for this key, either because the key was
        // missing from the reply or because its url was null.
        val audioUrl = urls[audioObjectKey] ?: run {
            UpgradeLog.log("云端换不到地址（过保留期 / 宽限期 / 不属本域）key=", audioObjectKey, "MemoMedia")
            return false
        }
        // Temporary files are named after the record id, so two restores of the same record at
        // once would share files.
        val tempDir = File(appContext.cacheDir, "memo_media").apply { mkdirs() }
        val rawFile = File(tempDir, "${record.id}.raw")
        val metaFile = File(tempDir, "${record.id}.meta")
        return try {
            if (!downloadFile(audioUrl, rawFile)) {
                rawFile.delete()
                metaFile.delete()
                // This return still runs the finally block, so the double delete is harmless.
                return false
            }
            // If the metadata key has no URL, or its download fails, properties stays null and the
            // defaults below apply.
            val properties = urls[metaObjectKey]
                ?.takeIf { downloadFile(it, metaFile) }
                ?.let { AudioRestorer.readMetadata(metaFile) }
            // 没有 metadata 时按默认值还原。
            AudioRestorer.restoreAudio(
                target = fileStore,
                cacheFile = rawFile,
                recordId = record.id,
                source = record.source,
                createdAt = record.createdAt,
                preSkip48k = properties?.preSkip48k ?: 0,
                playableSamples16k = properties?.playableSamples16k ?: 0L,
                expectedSha256 = properties?.sha256 ?: "",
                onRestored = { restoredPath -> localStore.database.recordDao().updateAudioPath(record.id, restoredPath) },
            )
            // true means the restorer returned without throwing; onRestored is what writes the new
            // audio path to the record.
            true
        } catch (e: Throwable) {
            Log.w(TAG, "音频还原失败，下一轮重试 key=$audioObjectKey", e)
            false
        } finally {
            rawFile.delete()
            metaFile.delete()
        }
    }

    internal suspend fun restorePhotos(
        record: MemoRecord,
        indices: List<Int>,
        mediaId: String?,
    ): Boolean {
        // Maps photo index to object key so each download can be written back to the right slot.
        val keyIndex = linkedMapOf<Int, String>().also { map ->
            indices.forEach { map[it] = record.photos[it].objectKey }
        }
        val urls = requestUrls(mediaId, keyIndex.values.toList()) ?: return false
        val restored = linkedMapOf<Int, String>()
        keyIndex.forEach { (index, key) ->
            val url = urls[key] ?: return@forEach
            // 照片文件名按记录 id 和序号生成。
            val target = File(fileStore.photoDir(), "memo_${record.id}_$index.jpg")
            // The stored path is relative, "memo/photo/memo_<id>_<index>.jpg", and is built from
            // the same file name as the download target.
            if (downloadFile(url, target)) {
                restored[index] = "memo/photo/" + target.name
            }
        }
        if (restored.isEmpty()) return false
        // Keeps each photo's object key and timestamp and replaces only the paths that were
        // restored.
        val fixed = record.photos.mapIndexed { index, photo ->
            restored[index]?.let { MemoPhoto(it, photo.objectKey, photo.atSec) } ?: photo
        }
        localStore.saveRecords(record.id, ArrayList(fixed), false)
        return true
    }

    private suspend fun requestUrls(mediaId: String?, objectKeys: List<String>): Map<String, String?>? {
        // An empty key list returns an empty map without calling the server.
        if (objectKeys.isEmpty()) return emptyMap()
        val data = runRequest("urls") {
            apiService.requestUrls(mediaId, MemoAttachmentUrlsRequest(objectKeys))
        } ?: return null
        // Items without a key are dropped, and a url can still be null, so callers must treat null
        // as missing.
        return data.items.orEmpty().mapNotNull { item ->
            item.key?.let { it to item.url }
        }.toMap()
    }

    //endregion

    //region 签名 / PUT / 下载

    /**
     * 申请直传目标，返回申报项序号到目标的映射。
     */
    private suspend fun signUrls(
        mediaId: String?,
        recordId: String,
        items: List<MemoAttachmentSignItem>,
    ): Map<Int, MemoAttachmentSignTarget>? {
        // An empty item list returns an empty map without calling the server.
        if (items.isEmpty()) return emptyMap()
        val data = runRequest("sign") {
            apiService.signUrls(
                mediaId,
                MemoAttachmentSignRequest(recordId, items),
            )
        } ?: return null
        // 服务端给了 index 就按 index 对应申报项，否则按返回顺序。
        var rank = 0
        // rank goes up for every returned item, so an item without an index is keyed by its
        // position in the reply; with no indices at all, items map to 0, 1, 2 in order.
        return data.items.orEmpty().map { item ->
            (item.index ?: rank) to item.also { rank++ }
        }.toMap()
    }

    private suspend fun finalizeObjects(mediaId: String?, objectIds: List<String>) {
        if (objectIds.isEmpty()) return
        val data = runRequest("finalize") {
            apiService.finalizeBlobs(mediaId, MemoAttachmentFinalizeRequest(objectIds))
        } ?: return
        // Objects that are not "ready" are only logged; the caller has already counted them as
        // uploaded.
        data.items.orEmpty().filterNot { it.status == "ready" }.forEach {
            Log.w(TAG, "finalize 未就绪 reason=${it.reason} key=${it.key}")
        }
    }

    /**
     * 按签名返回的地址和请求头 PUT 文件字节；Content-Length 由请求体决定，不照抄。
     */
    private fun putObject(target: MemoAttachmentSignTarget?, file: File): Boolean {
        // A missing target or blank URL counts as a failed upload, so the caller keeps the item
        // pending.
        val url = target?.url?.takeIf(String::isNotBlank) ?: return false
        val headers = target.headers.orEmpty()
        // The signed Content-Type becomes the body's media type and is also copied as a header by
        // the loop below.
        val mediaType = headers["Content-Type"]?.toMediaTypeOrNull()
        val request = Request.Builder()
            .url(url)
            .put(file.asRequestBody(mediaType))
            .apply {
                headers.forEach { (name, value) ->
                    if (!name.equals("Content-Length", ignoreCase = true)) {
                        header(name, value)
                    }
                }
            }
            .build()
        return try {
            httpClient.newCall(request).execute().use { resp ->
                if (resp.code == 403) {
                    Log.w(TAG, "PUT 被对象存储拒签（headers 与签名对不上）bytes=${file.length()}")
                }
                // Any 2xx reply counts as success; a 403 is logged separately but still returns
                // false.
                resp.isSuccessful
            }
        } catch (e: Throwable) {
            Log.w(TAG, "PUT 失败 bytes=${file.length()}", e)
            false
        }
    }

    /**
     * 直接下载媒体对象的字节到物理文件（先写 .part 再改名，不污染目标）。
     */
    private fun downloadFile(url: String, target: File): Boolean {
        // The .part file sits beside the target, so the final rename stays within one directory.
        val tmp = File(target.parentFile, "${target.name}.part")
        val request = Request.Builder().url(url).build()
        try {
            httpClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) {
                    Log.w(TAG, "下载失败 HTTP ${resp.code}")
                    // This return leaves through use, so the response is closed.
                    return false
                }
                val body = resp.body ?: return false
                FileOutputStream(tmp).use { output ->
                    body.byteStream().use { input ->
                        input.copyTo(output, bufferSize = 32 * 1024)
                    }
                    output.flush()
                    // Syncing before the rename ensures the renamed file holds the full, written
                    // bytes.
                    output.fd.sync()
                }
                // The old target is deleted first because File.renameTo may fail when the
                // destination already exists.
                target.delete()
                return tmp.renameTo(target)
            }
        } catch (e: Throwable) {
            Log.w(TAG, "下载失败", e)
            // Removes a partial .part file after a network or write error.
            tmp.delete()
            return false
        }
    }

    //endregion

    private suspend fun <T> runRequest(name: String, call: suspend () -> ApiResult<T>): T? {
        val resp: ApiResult<T>
        try {
            resp = call()
        } catch (e: HttpException) {
            val code = e.code()
            if (code == 404 || code == 501) {
                disableEndpoint(name, "HTTP $code")
            } else {
                Log.w(TAG, "$name 请求失败 HTTP $code")
            }
            return null
        } catch (e: Throwable) {
            Log.w(TAG, "$name 请求失败", e)
            return null
        }
        val value = resp.data
        // Success needs both success == true and non-null data; a null success flag counts as
        // failure.
        if (resp.success == true && value != null) {
            return value
        }
        val errCode = resp.error?.code.orEmpty()
        when {
            // Only the permanent codes set endpointDisabled; the other branches below only log,
            // and every failure path returns null.
            errCode in ErrorCodeSets.permanentErrors -> disableEndpoint(name, errCode)
            errCode == "MEMO_ATTACHMENT_QUOTA_EXCEEDED" || errCode == "QUOTA_EXCEEDED" ->
                Log.w(TAG, "$name 超配额，停传媒体、文本照推")
            errCode == "MEMO_ATTACHMENT_TOO_LARGE" ->
                Log.w(TAG, "$name 单个对象超限，只传文本")
            errCode == "MEMO_ATTACHMENT_TYPE_NOT_ALLOWED" ->
                Log.w(TAG, "$name 申报的 content_type 不在白名单，本进程内不再试")
            errCode == "OBJECT_NOT_FOUND" ->
                Log.i(TAG, "$name 对象已不在，不重试")
            else -> Log.w(TAG, "$name 业务失败 code=$errCode")
        }
        return null
    }

    /** 本机还没上云的音频和照片，整轮上传（[UploadAllCoroutine]）；owner 为 null 时按账号归属。 */
    suspend fun uploadPending(owner: String?): Int = UploadAllCoroutine(this, owner).run()

    /** 推完之后把云端有、本机缺的媒体补回本地（[DownloadAllCoroutine]）。 */
    suspend fun finalizeUploads(scope: String, owner: String?): Int = DownloadAllCoroutine(this, scope, owner).run()

    /** 要上传的照片序号：有本地文件、还没有对象 key。 */
    internal fun photosToUpload(record: MemoRecord): List<Int> =
        if (record.isDeleted) emptyList()
        else record.photos.indices.filter { record.photos[it].objectKey.isEmpty() && record.photos[it].path.isNotBlank() }

    /** 要还原的照片序号：云端有 key、本机没有文件。 */
    internal fun photosToRestore(record: MemoRecord, hasFile: (String) -> Boolean): List<Int> =
        if (record.isDeleted) emptyList()
        else record.photos.indices.filter { record.photos[it].objectKey.isNotEmpty() && !hasFile(record.photos[it].path) }

    /**
     * Callers keep syncing text; only media calls are meant to stop once this is set.
     */
    private fun disableEndpoint(name: String, reason: String) {
        endpointDisabled = true
        Log.i(TAG, "媒体端点不可用（$name → $reason），本进程内不再尝试，文本照常同步")
    }

    companion object {
        private const val TAG = "MemoMedia"
        /**
         * The most files sent in a single sign request by uploadPhotos.
         */
        private const val SIGN_BATCH_LIMIT = 20

        @Volatile
        private var instance: MemoMediaUploader? = null
        fun getInstance(context: Context): MemoMediaUploader {
            val appContext = context.applicationContext
            // Fast path with no lock; the @Volatile field makes a published instance visible to
            // other threads.
            instance?.let { return it }
            return synchronized(this) {
                // Checked again under the lock so two threads that miss the fast path do not build
                // two instances.
                instance?.let { return@synchronized it }
                // Built from the application context so the singleton does not hold the caller's
                // context.
                MemoMediaUploader(
                    context = appContext,
                    localStore = ServiceLocator.provideRepository(appContext),
                    fileStore = ServiceLocator.provideFileStore(appContext),
                    apiService = nd.ServiceLocator.retrofit().create(MemoSyncApi::class.java),
                    settings = MemoSyncPrefs(appContext),
                ).also {
                    instance = it
                }
            }
        }
    }
}
