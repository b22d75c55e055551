/*
 * Transcribes one non-empty audio file over a new WebSocket and suspends until the socket listener
 * resumes with an AsrResult. A request carrying a random request id is built first. The listener
 * and socket are then created inside suspendCancellableCoroutine, and a stall-monitor child is
 * launched in the same scope with the shared last-frame timestamp. If the caller cancels, the
 * socket is cancelled; the finally block cancels the monitor so that coroutineScope does not keep
 * waiting on it.
 */
package com.oblanex.ai.memo.ai

import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.certs.Request

/**
 * WS 握手 → 建立连接 → 并发跑流监测 → 挂起等监听器给出转写结果；
 * 结束（含出错/调用方取消）时取消流监测。
 */
suspend fun transcribeCoroutine(
    client: VolcAsrClient,
    oggFile: File,
    recordId: String,
    totalDurationMillis: Long,
    enableSpeaker: Boolean,
    onProgress: (float: Float) -> Unit,
): AsrResult = coroutineScope {
    // require throws IllegalArgumentException before any network work starts.
    require(oggFile.isFile && oggFile.length() > 0L) {
        "音频文件不存在或为空：${oggFile.name}"
    }

    // [握手] 每次转写新建一个连接，带上本次独立的请求 id
    val request = Request.Builder().apply {
        url(client.endpoint)
        c("X-Api-Key", "YOUR_API_KEY")
        c("X-Api-Resource-Id", "volc.bigasr.sauc.duration")
        val uuid = UUID.randomUUID().toString()
        c("X-Api-Request-Id", uuid)
        c("X-Api-Sequence", "-1")
    }.build()
    // The timestamp starts at the current time, so the stall monitor measures from connection
    // setup.
    val lastFrameAt = AtomicLong(System.nanoTime())

    var pumpJob: Job? = null
    try {
        // [连接] 先挂上 await，再建连并起流监测
        suspendCancellableCoroutine<AsrResult> { cont ->
            val listener = com.oblanex.ai.memo.ai.AsrSocketListener(
                cont, recordId, oggFile, totalDurationMillis,
                enableSpeaker, onProgress, lastFrameAt
            )
            val socket = VolcAsrClient.httpClient.newWebSocket(request, listener)
            pumpJob = launch { streamPumpCoroutine(client, listener, socket, lastFrameAt) }
            // 调用方取消 → 取消 ws
            cont.invokeOnCancellation(CancelSocketHandler(socket))
        }
    } finally {
        pumpJob?.cancel()
    }
}
