/*
 * Streams an Ogg/Opus recording to a speech-recognition WebSocket service and suspends until the
 * service returns the final transcript. recognize opens the socket with an AsrSocketListener and
 * starts a watchdog coroutine that fails the request when no frame has arrived for too long. The
 * listener sends a JSON start request on open, streams the file in chunks after the first
 * response, reports progress from intermediate responses and turns the final response into an
 * AsrResult. All exits (result, server error, transport failure, close, stall, cancellation) go
 * through one atomic flag, so the continuation is resumed exactly once.
 */
package com.oblanex.ai.memo.ai

import com.oblanex.ai.memo.ai.FrameCodec.ParsedFrame
import com.oblanex.ai.memo.ai.FrameCodec.decodeFrame
import com.oblanex.ai.memo.ai.FrameCodec.encodeAudioFrame
import com.oblanex.ai.memo.ai.FrameCodec.encodeTextFrame
import com.oblanex.ai.memo.ai.AsrUtils.AsrResult
import com.oblanex.ai.memo.ai.AsrUtils.extractSpeaker
import com.oblanex.ai.memo.ai.AsrUtils.parseDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.memo.model.MemoSegment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The OkHttpClient lives in the companion object, so every instance shares one client.
 */
class AsrWebSocketClient(private val credentials: Credentials, private val endpoint: String = DEFAULT_ENDPOINT) {

    /**
     * Suspends until the listener resumes the continuation with a result or a CloudApiException;
     * durationHint is the recording length in milliseconds and is used only to scale onProgress to
     * 0..1.
     */
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun recognize(
        oggFile: File,
        recordId: String,
        durationHint: Long,
        enableSpeaker: Boolean,
        onProgress: (Float) -> Unit,
    ): AsrResult {
        // Starts at call time, not at the first frame, so a server that never answers the
        // handshake also trips the stall timeout.
        val lastFrameAt = AtomicLong(System.nanoTime())
        var stallWatcher: Job? = null
        return try {
            suspendCancellableCoroutine { cont ->
                val listener = AsrSocketListener(
                    cont, recordId, oggFile, durationHint,
                    enableSpeaker, onProgress, lastFrameAt,
                )
                // Each call sends a fresh random request id; the socket starts connecting at once
                // and reports back only through the listener.
                val webSocket = client.newWebSocket(Request.Builder()
                    .url(endpoint)
                    .header("X-Api-Key", "YOUR_API_KEY")
                    .header("X-Api-Resource-Id", "volc.bigasr.sauc.duration")
                    .header("X-Api-Request-Id", UUID.randomUUID().toString())
                    .header("X-Api-Sequence", "-1")
                    .build(),
                    listener,
                )
                // The watchdog is not a child of the caller's coroutine, so it must be stopped
                // explicitly, here on cancellation and in the finally block.
                val monitor = GlobalScope.launch {
                    watchStall(listener, webSocket, lastFrameAt)
                }
                stallWatcher = monitor
                // If the caller is cancelled, both the watchdog and the socket are torn down;
                // cancel() drops the connection without a close handshake.
                cont.invokeOnCancellation {
                    monitor.cancel()
                    webSocket.cancel()
                }
            }
        } finally {
            // After a normal result the watchdog loop would otherwise keep polling forever.
            stallWatcher?.cancel()
        }
    }

    // Fails the request once the server has sent no frame for STALL_TIMEOUT_MILLIS.
    private suspend fun watchStall(listener: AsrSocketListener, webSocket: WebSocket, lastFrameAt: AtomicLong) {
        while (true) {
            delay(STALL_CHECK_MILLIS)
            // Nanoseconds to milliseconds; using nanoTime keeps this immune to wall-clock changes.
            val elapsed = (System.nanoTime() - lastFrameAt.get()) / 1_000_000L
            // Checked only every STALL_CHECK_MILLIS, so failure lands between 300 and 330 seconds
            // after the last frame.
            if (elapsed >= STALL_TIMEOUT_MILLIS) {
                listener.onStallTimeout(webSocket, elapsed)
                return
            }
        }
    }

    /**
     * Inner class because it uses the outer companion constants; OkHttp calls its callbacks on its
     * own threads, one at a time per socket.
     */
    inner class AsrSocketListener(
        private val cont: CancellableContinuation<AsrResult>,
        private val recordId: String,
        private val oggFile: File,
        private val totalDurationMillis: Long,
        private val enableSpeaker: Boolean,
        private val onProgress: (Float) -> Unit,
        private val lastFrameAt: AtomicLong,
    ) : WebSocketListener() {

        /**
         * False until the server answers the start request; the first ResponseFrame triggers audio
         * upload and is not treated as a result.
         */
        private var handshakeAcked = false
        /**
         * Server log id from the upgrade response, attached to every CloudApiException for
         * tracing.
         */
        private var logId = ""
        /**
         * Shared by finish and the success path so only the first outcome resumes the
         * continuation.
         */
        private val settled = AtomicBoolean(false)

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // An absent header leaves an empty log id rather than null.
            logId = response.header("X-Tt-Logid") ?: ""
            val audio = JSONObject()
                .put("format", "ogg")
                .put("codec", "opus")
                .put("rate", 16000)
                .put("bits", 16)
                .put("channel", 1)
            val request = JSONObject()
                .put("model_name", "bigmodel")
                .put("show_utterances", true)
                .put("result_type", "full")
                .put("enable_punc", true)
                .put("enable_itn", true)
                .put("enable_speaker_info", enableSpeaker)
                .put("ssd_version", "200")
            val body = JSONObject()
                .put("user", JSONObject().put("uid", recordId))
                .put("audio", audio)
                .put("request", request)
                .toString()
            // The start request is wrapped by FrameCodec as a text frame but sent as a binary
            // WebSocket message.
            webSocket.send(encodeTextFrame(body).toByteString())
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Any binary message, even one that fails to decode, counts as activity for the
            // watchdog.
            lastFrameAt.set(System.nanoTime())
            // A malformed frame ends the request with status 0 instead of throwing out of the
            // OkHttp callback.
            val frame = try {
                decodeFrame(bytes.toByteArray())
            } catch (e: IllegalArgumentException) {
                finish(webSocket, CloudApiException("响应帧解析失败：${e.message}", logId, 0))
                return
            }
            when (frame) {
                is ParsedFrame.FailureFrame -> {
                    finish(webSocket, CloudApiException(frame.message, logId, frame.code))
                }
                is ParsedFrame.ResponseFrame -> {
                    if (!handshakeAcked) {
                        // The first response acknowledges the start request; now stream the audio.
                        handshakeAcked = true
                        try {
                            val length = oggFile.length()
                            // Aims for about 128 packets, clamped to 512..32768 bytes; 1,000,000
                            // bytes gives 7812, 10,000 gives 512 and 10,485,760 gives 32768.
                            val chunk = if (length <= 0) {
                                MIN_CHUNK_BYTES
                            } else {
                                (length / TARGET_PACKETS)
                                    .coerceIn(MIN_CHUNK_BYTES.toLong(), MAX_CHUNK_BYTES.toLong()).toInt()
                            }
                            // Running byte count used to mark the packet that reaches the file
                            // length as the last one.
                            var sent = 0L
                            oggFile.inputStream().buffered().use { input ->
                                val buf = ByteArray(chunk)
                                while (true) {
                                    val count = input.read(buf)
                                    if (count <= 0) {
                                        // Nothing left to read: close the stream with an empty final packet.
                                        webSocket.send(
                                            encodeAudioFrame(ByteArray(0), true).toByteString(),
                                        )
                                        break
                                    }
                                    sent += count
                                    // With an empty or unreadable length, the first read returns
                                    // -1 and only the empty final packet is sent.
                                    val last = sent >= length
                                    // A short read is copied so the frame carries only the bytes
                                    // actually read; a full buffer is sent as is.
                                    val slice = if (count == chunk) buf else buf.copyOf(count)
                                    webSocket.send(
                                        encodeAudioFrame(slice, last).toByteString(),
                                    )
                                    if (last) break
                                }
                            }
                        } catch (e: Exception) {
                            finish(webSocket, CloudApiException("读取音频失败：${e.message}", logId, 0))
                        }
                    } else {
                        val payload = frame.payload
                        // Intermediate responses only drive progress; for example 30,000 ms
                        // decoded out of 120,000 ms reports 0.25.
                        if (!frame.isLastPacket) {
                            val duration = parseDuration(payload)
                            if (totalDurationMillis > 0 && duration > 0) {
                                onProgress(
                                    (duration.toFloat() / totalDurationMillis)
                                        .coerceIn(0f, 1f),
                                )
                            }
                        } else {
                            // Never throws for bad JSON: unparsable payload gives an empty result
                            // with duration 0, and a missing result gives an empty result with the
                            // audio duration.
                            fun parse(): AsrResult {
                                val root = runCatching { JSONObject(payload) }.getOrNull()
                                    ?: return AsrResult("", emptyList(), 0)
                                val duration = root.optJSONObject("audio_info")?.optLong("duration", 0) ?: 0
                                // The result may be an object or an array; for an array only its
                                // first element is read.
                                val result = root.optJSONObject("result")
                                    ?: root.optJSONArray("result")?.optJSONObject(0)
                                    ?: return AsrResult("", emptyList(), duration)
                                val utterances = result.optJSONArray("utterances") ?: JSONArray()
                                // Blank or non-object utterances are skipped, and integer division
                                // turns millisecond times into whole seconds, so 1500 ms becomes
                                // 1.
                                val segments = buildList(utterances.length()) {
                                    for (i in 0 until utterances.length()) {
                                        val item = utterances.optJSONObject(i) ?: continue
                                        val text = item.optString("text", "")
                                        if (text.isBlank()) continue
                                        // size is the count of segments added so far, so indices
                                        // stay contiguous from 0 even when utterances are skipped.
                                        add(
                                            MemoSegment(
                                                size,
                                                (item.optLong("start_time", 0) / 1000).toInt(),
                                                (item.optLong("end_time", 0) / 1000).toInt(),
                                                recordId,
                                                extractSpeaker(item),
                                                "",
                                                text.trim(),
                                            )
                                        )
                                    }
                                }
                                return AsrResult(result.optString("text", "").trim(), segments, duration)
                            }
                            val result = parse()
                            // Losing this race means an error already settled the call, so the
                            // parsed result is dropped.
                            if (settled.compareAndSet(false, true)) {
                                try {
                                    // Close failures are swallowed because the transcript is
                                    // already in hand.
                                    webSocket.close(1000, null)
                                } catch (_: Throwable) {
                                }
                                cont.resume(result)
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, e: Throwable, response: Response?) {
            // Status 0 means no HTTP response, so the exception message or type name is used
            // instead.
            val status = response?.code ?: 0
            val message = when (status) {
                401, 403 -> "鉴权失败（检查 X-Api-Key 与 Resource-Id）"
                0 -> e.message ?: e.javaClass.simpleName
                else -> "HTTP $status"
            }
            finish(
                webSocket,
                CloudApiException(
                    message,
                    response?.header("X-Tt-Logid") ?: logId,
                    status,
                ),
            )
        }

        /**
         * Reaches the caller only if nothing settled earlier; after a successful result, the flag
         * makes this a no-op.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            finish(webSocket, CloudApiException("连接在出结果前被关闭：$reason", logId, code))
        }

        // Settles the continuation once; later results or errors are ignored.
        fun finish(webSocket: WebSocket, error: CloudApiException) {
            // The socket is cancelled before resuming so no further callbacks race with the
            // caller.
            if (!settled.compareAndSet(false, true)) return
            try {
                webSocket.cancel()
            } catch (_: Throwable) {
            }
            cont.resumeWithException(error)
        }

        /**
         * Called from the watchdog coroutine rather than an OkHttp thread; the shared flag keeps
         * it from double-resuming.
         */
        fun onStallTimeout(webSocket: WebSocket, elapsedMillis: Long) {
            finish(
                webSocket,
                CloudApiException(
                    "服务端 ${elapsedMillis / 1000} 秒没有任何响应",
                    logId,
                    0,
                ),
            )
        }
    }

    companion object {
        const val DEFAULT_ENDPOINT = "wss://openspeech.bytedance.com/api/v3/sauc/bigmodel_nostream"
        /**
         * Built on first use with default timeouts; the stall watchdog covers long silences.
         */
        private val client by lazy { OkHttpClient.Builder().build() }
        /**
         * 300,000 ms is five minutes of server silence.
         */
        private const val STALL_TIMEOUT_MILLIS = 300_000L
        private const val STALL_CHECK_MILLIS = 30_000L
        private const val TARGET_PACKETS = 128L
        private const val MIN_CHUNK_BYTES = 512
        private const val MAX_CHUNK_BYTES = 32768
    }
}
