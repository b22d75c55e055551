package app.memo.share

import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import app.memo.sync.RemoteLiveLine
import app.memo.sync.RemoteMarker
import app.memo.sync.RemoteSection
import app.memo.sync.RemoteSegment
import app.memo.sync.RemoteTodo
import app.memo.ui2.StateSetter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 生成分享链接的协程体：
 *   1. 按需转码音频
 *   2. 建分享，拿 link id 和分享链接
 *   3. 逐个上传音频 / 照片
 *   4. 通知服务端完成
 *
 * 无论成败，转码出的临时音频最后都会删掉。返回分享链接。
 */
internal suspend fun CoroutineScope.generateShareLink(
    service: MemoShareLinkService,
    record: MemoRecord,
    segments: List<MemoSegment>,
    chosen: MemoShareLinkBlocks,
    title: String,
    onProgress: StateSetter,
    ownerId: String,
): String {
    // 进度通过单独启动的协程派发
    val step: (ShareState) -> Unit = { state ->
        launch(service.uiDispatcher) { onProgress(state) }
    }

    // A fresh random memoId is generated on every call, so each call creates a separate share.
    // Blocks the user left out are sent as empty strings or empty lists, not omitted.
    val shareRequest = LinkStatusProbe(
        memoId = UUID.randomUUID().toString(),
        recordId = record.id,
        title = title,
        issuedAt = record.createdAt,
        duration = record.duration,
        visibility = record.visibility,
        waveform = record.waveform,
        note = if (chosen.includeNote) record.note else "",
        markers = if (chosen.includeMarkers) record.markers.map { RemoteMarker(it.timeMs, it.label) } else emptyList(),
        level = if (chosen.includeSummary) record.summary else "",
        highlights = if (chosen.includeSummary) record.sections.map {
            RemoteSection(it.title, it.content)
        } else emptyList(),
        tasks = if (chosen.includeSummary) record.todos.map {
            RemoteTodo(it.text, it.done)
        } else emptyList(),
        transcript = if (chosen.includeTranscript) record.transcript else "",
        segments = if (chosen.includeTranscript) segments.map {
            RemoteSegment(
                it.index, it.speaker, it.text, it.startMs, it.endMs, it.translation
            )
        } else emptyList(),
        liveLines = if (chosen.includeLiveLines) record.liveLines.map {
            RemoteLiveLine(it.speaker, it.text, it.timeMs)
        } else emptyList(),
    )

    val preparedPhotos = mutableListOf<MemoShareLinkService.ShareLinkResult>()
    // Photos are checked before the share is created. A missing file or unsupported extension only
    // drops that photo and never fails the share.
    if (chosen.includePhotos) {
        // 预扫描照片，把每张照片的本地文件 + mime 准备好 — 失败的当场跳过。
        for ((index, photo) in record.photos.withIndex()) {
            val file = service.repository.fileFor(photo.path)?.takeIf { it.isFile }
            if (file == null) {
                MemoShareLinkService.logWarning("第 ${index + 1} 张照片本机没有，跳过，网页上少这一张")
                continue
            }
            val mime = MemoShareLinkService.imageTypes[file.extension.lowercase(Locale.ROOT)]
            if (mime == null) {
                MemoShareLinkService.logWarning("第 ${index + 1} 张照片格式不支持，跳过，网页上少这一张 ext=${file.extension}")
                continue
            }
            // The index is the photo's position in record.photos, not among the kept photos. If
            // photo 1 of 0..2 is skipped, the kept photos carry 0 and 2.
            preparedPhotos.add(MemoShareLinkService.ShareLinkResult(index, photo.offsetMs, file, mime))
        }
    }

    // 清掉之前留下的分享临时文件
    service.cacheDir.listFiles { file -> file.name.startsWith("share_") }?.forEach { it.delete() }

    // The old share_ files are cleared before conversion, so this run's new temporary audio is
    // never swept up.
    val audio = if (!chosen.includeAudio) {
        null
    } else {
        // A null progress is reported until the converter sends its first value.
        step(ShareState.Converting(progress = null))
        service.prepareAudioForShare(record.audioPath) { progress -> step(ShareState.Converting(progress)) }
    }

    try {
        step(ShareState.Creating)
        val created = service.runWithRecovery("建分享") { service.apiClient.createLink(ownerId, shareRequest) }
        val (linkId, shareUrl) = service.linkIdAndUrl(created)

        // The uploads are collected first so the total is known before the first one starts. Audio
        // goes first, then photos in their original order.
        val uploadTasks = buildList<suspend () -> Any?> {
            if (audio != null) add { service.apiClient.uploadAudio(linkId, audio.asRequestBody(MemoShareLinkService.audioType)) }
            for (photo in preparedPhotos) {
                add { service.apiClient.uploadPhoto(linkId, photo.offset, photo.length, photo.file.asRequestBody(photo.mimeType)) }
            }
        }

        // The current count is zero-based. For audio plus 2 photos, the total is 3 and current
        // runs 0, 1, 2.
        uploadTasks.forEachIndexed { i, task ->
            step(ShareState.Uploading(current = i, total = uploadTasks.size))
            service.runWithRecovery("第 ${i + 1}/${uploadTasks.size} 个文件上传") { task() }
        }

        // This is reached only after every upload succeeded; a failed upload throws past it.
        service.runStep("complete") { service.apiClient.completeLink(linkId) }
        return shareUrl
    } finally {
        // This runs on success and on failure, but only when conversion returned a file.
        audio?.delete()
    }
}
