/*
 * Runs the steps of building a memo share link, logging each failure and rethrowing it so that one
 * failed step ends the whole run. Audio is transcoded on Dispatchers.Default into a uniquely named
 * mp3 in cacheDir. Each API call goes through runStep, which logs the HTTP status and any business
 * code found in the error body. The unwrap helpers then turn an envelope that is not successful
 * into IllegalStateException. create hands the flow to generateShareLink inside coroutineScope,
 * and that flow uses the internal accessors further down.
 */
package app.memo.share

import android.util.Log
import app.memo.sync.ApiResult
import app.memo.sync.MemoResponseParser
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.memo.model.MemoRecord
import app.memo.model.MemoSegment
import memo.audio.MemoAudioStore
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.HttpException

// 分享链接生成的各步骤：统一执行、记录日志并按失败终止。
class ShareLinkCreator(
    private val repository: MemoShareApi,
    internal val client: MemoAudioStore,
    internal val cacheDir: File,
    private val stepDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) {
    /**
     * The file name includes a random UUID, so concurrent shares never collide. If the step fails
     * or is cancelled, the partial file is deleted. On success the file belongs to the caller.
     */
    private suspend fun transcodeToShareFile(sourcePath: String, spec: (Float) -> Unit): File {
        val file = File(cacheDir, "memo-share-${UUID.randomUUID()}.mp3")
        try {
            withContext(Dispatchers.Default) {
                transcode(file, this@ShareLinkCreator, sourcePath, spec)
            }
            return file
        } catch (error: CancellationException) {
            file.delete()
            throw error
        } catch (error: Throwable) {
            // The log call is guarded so that a logger that throws cannot replace the original
            // error being rethrown.
            try {
                Log.w("MemoShareLink", "录音转码失败，本次生成终止", error)
            } catch (_: Throwable) {
            }
            file.delete()
            throw error
        }
    }

    /**
     * A missing id or url becomes an empty string, which fails the pattern (1 to 128 letters,
     * digits, underscores or hyphens), so absent fields count as failure. For example, id "ab_1"
     * passes, while "a b" or "" fails.
     */
    private fun resolveShareLink(share: MemoShareLinkCreated): Pair<String, String> {
        val id = share.id.orEmpty()
        val url = share.url.orEmpty()
        if (!ID_PATTERN.matches(id) || !(url.startsWith("https://") || url.startsWith("http://"))) {
            warn("建分享回了成功，但 id 或链接不可用，按失败处理")
            throw IllegalStateException("建分享返回的 id 或链接不可用")
        }
        return id to url
    }

    // 执行一步请求；HTTP 错误时从错误体中解析业务 code 一并记录。
    internal suspend fun <T> runStep(label: String, operation: suspend () -> T): T {
        try {
            return operation()
        } catch (error: CancellationException) {
            throw error
        } catch (error: HttpException) {
            // If the error body is missing or cannot be parsed, the logged code is "null".
            val code = MemoResponseParser.parseRecord(error.response()?.errorBody()?.string())?.code
            warn("$label 失败，本次生成终止 http=${error.code()} code=$code")
            throw error
        } catch (error: Throwable) {
            try {
                Log.w("MemoShareLink", "$label 失败，本次生成终止", error)
            } catch (_: Throwable) {
            }
            throw error
        }
    }

    private suspend fun <T> invokeAndUnwrap(label: String, operation: suspend () -> ApiResult<T>): T {
        val envelope = runStep(label, operation)
        val data = envelope.data
        // success must be exactly true, so a null counts as failure, and data must be non-null.
        // failStep returns Nothing, which lets data smart-cast to non-null.
        if (envelope.success != true || data == null) failStep(label, envelope)
        return data
    }

    private suspend fun <T> invokeChecked(label: String, operation: suspend () -> ApiResult<T>) {
        val envelope = runStep(label, operation)
        // Only the success flag is checked and any data is ignored, which suits steps with no
        // payload.
        if (envelope.success != true) failStep(label, envelope)
    }

    /**
     * When the envelope carries no error, the message reads "code=null".
     */
    private fun <T> failStep(label: String, envelope: ApiResult<T>): Nothing {
        val code = envelope.error?.code
        warn("$label 失败，本次生成终止 code=$code")
        throw IllegalStateException("$label 失败 code=$code")
    }

    private fun warn(message: String) {
        try {
            Log.w("MemoShareLink", message, null)
        } catch (_: Throwable) {
        }
    }

    class PreparedUpload(
        val index: Int,
        val atSec: Int,
        val file: File,
        val mediaType: MediaType,
    )

    // The members the flow in GenerateShareLinkCoroutine.kt (generateShareLink) calls.
    internal val uiDispatcher get() = stepDispatcher
    internal val apiClient get() = repository
    internal suspend fun prepareAudioForShare(sourcePath: String, onProgress: (Float) -> Unit) = transcodeToShareFile(sourcePath, onProgress)
    /**
     * Forwards to invokeAndUnwrap, so the call is made once and any failure throws.
     */
    internal suspend fun <T> runWithRecovery(label: String, operation: suspend () -> ApiResult<T>): T = invokeAndUnwrap(label, operation)
    internal fun linkIdAndUrl(share: MemoShareLinkCreated) = resolveShareLink(share)

    /** Creates the share link of [memo] (the blocks the user chose), uploads its audio and photos; the link's URL. */
    suspend fun create(memo: MemoRecord, pages: List<MemoSegment>, blocks: MemoShareLinkBlocks, title: String,
                       onProgress: (ShareState) -> Unit, deviceName: String?): String =
        coroutineScope { generateShareLink(this@ShareLinkCreator, memo, pages, blocks, title, onProgress, deviceName) }

    internal companion object {
        /**
         * Returns Unit whether or not logging throws.
         */
        fun logWarning(message: String) = try { Log.w("MemoShareLink", message, null); Unit } catch (_: Throwable) {}
        val audioType get() = AUDIO_MIME_TYPE
        val imageTypes get() = IMAGE_TYPES

        private val ID_PATTERN = Regex("^[A-Za-z0-9_-]{1,128}$")
        private val AUDIO_MIME_TYPE = "audio/mpeg".toMediaType()
        /**
         * Keys are lowercase extensions, so a lookup with "JPG" or an unlisted extension returns
         * null. "jpg" and "jpeg" share one type.
         */
        private val IMAGE_TYPES = mapOf(
            "jpg" to "image/jpeg".toMediaType(),
            "jpeg" to "image/jpeg".toMediaType(),
            "png" to "image/png".toMediaType(),
            "webp" to "image/webp".toMediaType(),
        )
    }
}
