/*
 * Waits the backoff delay for this attempt, then reconnects with the next attempt number, but only
 * while live transcription is still running.
 */
package com.oblanex.ai.memo.ai

import kotlinx.coroutines.delay

/**
 * 重连退避等待：按第 attempt 次的退避时长等待；
 * 直播仍在时以 attempt+1 重连。
 */
suspend fun liveRetryDelayCoroutine(attempt: Int) {
    val delayMillis = MemoLiveTranscriber.backoffDelaysMillis[attempt]
    delay(delayMillis)
    if (MemoLiveTranscriber.liveRunning != null) {
        MemoLiveTranscriber.reconnect(attempt + 1)
    }
}
