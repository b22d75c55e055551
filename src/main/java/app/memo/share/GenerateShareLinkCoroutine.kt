/*
 * Builds a share request from the memo record, filling only the blocks selected in chosen, then
 * prepares the photo files and, if audio was chosen, a prepared audio file. It then creates the
 * share, uploads each file one at a time and finalizes the share. Progress is sent through step,
 * which starts a new coroutine on uiDispatcher for each state, so callbacks run apart from the
 * upload work. The order is fixed because the link id returned by createShare is needed by every
 * upload and by the final complete call.
 */
package app.memo.share

import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import app.memo.sync.RemoteLiveLine
import app.memo.sync.RemoteMarker
import app.memo.sync.RemoteSection
import app.memo.sync.RemoteSegment
import app.memo.sync.RemoteTodo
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
    service: ShareLinkCreator,
    record: MemoRecord,
    segments: List<MemoSegment>,
    chosen: MemoShareLinkBlocks,
    title: String,
    onProgress: (ShareState) -> Unit,
    ownerId: String?,
): String {
    // 进度通过单独启动的协程派发
    val step: (ShareState) -> Unit = { state ->
        launch(service.uiDispatcher) { onProgress(state) }
    }

    // A new random UUID is made on each call. Any block that is not chosen is still sent, as an
    // empty string or an empty list.
    val shareRequest = MemoShareLinkRequest(
        UUID.randomUUID().toString(),
        record.id,
        title,
        record.createdAt,
        record.durationSec,
        record.purpose,
        record.waveform,
        if (chosen.note) record.note else "",
        if (chosen.markers) record.markers.map { RemoteMarker(it.atSec, it.note) } else emptyList(),
        if (chosen.summary) record.summary else "",
        if (chosen.summary) record.sections.map {
            RemoteSection(it.title, it.body)
        } else emptyList(),
        if (chosen.summary) record.todos.map {
            RemoteTodo(it.text, it.isDone)
        } else emptyList(),
        if (chosen.transcript) record.transcript else "",
        if (chosen.transcript) segments.map {
            RemoteSegment(
                it.index, it.speakerId, it.speakerName, it.startSec, it.endSec, it.text
            )
        } else emptyList(),
        if (chosen.live) record.liveLines.map {
            RemoteLiveLine(it.speakerId, it.text, it.atSec)
        } else emptyList(),
    )

    // Each entry keeps its position in record.photos, so skipped photos leave gaps. For example,
    // if photo 2 of 3 is missing, the uploads carry indexes 0 and 2.
    val preparedPhotos = mutableListOf<ShareLinkCreator.PreparedUpload>()
    if (chosen.photos) {
        // 预扫描照片，把每张照片的本地文件 + mime 准备好 — 失败的当场跳过。
        for ((index, photo) in record.photos.withIndex()) {
            val file = service.client.resolveFile(photo.path)?.takeIf { it.isFile }
            if (file == null) {
                ShareLinkCreator.logWarning("第 ${index + 1} 张照片本机没有，跳过，网页上少这一张")
                continue
            }
            // The lookup uses the lowercased extension, so "JPG" and "jpg" resolve to the same
            // mime type.
            val mime = ShareLinkCreator.imageTypes[file.extension.lowercase(Locale.ROOT)]
            if (mime == null) {
                ShareLinkCreator.logWarning("第 ${index + 1} 张照片格式不支持，跳过，网页上少这一张 ext=${file.extension}")
                continue
            }
            preparedPhotos.add(ShareLinkCreator.PreparedUpload(index, photo.atSec, file, mime))
        }
    }

    // 清掉之前留下的分享临时文件
    service.cacheDir.listFiles { file -> file.name.startsWith("share_") }?.forEach { it.delete() }

    val audio = if (!chosen.audio) {
        null
    } else {
        // Converting(null) is posted before any progress value arrives, marking the start of the
        // conversion.
        step(ShareState.Converting(null))
        service.prepareAudioForShare(record.audioPath) { progress -> step(ShareState.Converting(progress)) }
    }

    try {
        step(ShareState.Creating.INSTANCE)
        val created = service.runWithRecovery("建分享") { service.apiClient.createShare(ownerId, shareRequest) }
        val (linkId, shareUrl) = service.linkIdAndUrl(created)

        // Uploads are stored as deferred lambdas so their total is known before any of them runs.
        // When audio is present, it is task 0.
        val uploadTasks = buildList<suspend () -> app.memo.sync.ApiResult<Any>> {
            if (audio != null) add { service.apiClient.uploadAudio(linkId, audio.asRequestBody(ShareLinkCreator.audioType)) }
            for (photo in preparedPhotos) {
                add { service.apiClient.uploadPhoto(linkId, photo.index, photo.atSec, photo.file.asRequestBody(photo.mediaType)) }
            }
        }

        // Tasks run in sequence. Uploading gets the zero-based index, so the first of three is
        // Uploading(0, 3), while the log label reads 1/3.
        uploadTasks.forEachIndexed { i, task ->
            step(ShareState.Uploading(i, uploadTasks.size))
            service.runWithRecovery<Any>("第 ${i + 1}/${uploadTasks.size} 个文件上传") { task() }
        }

        service.runStep("complete") { service.apiClient.completeShare(linkId) }
        return shareUrl
    } finally {
        // This runs both when the share succeeds and when an exception leaves the try block.
        audio?.delete()
    }
}
