/*
 * Runs the client's stall monitor on one WebSocket connection, sharing the last-frame timestamp
 * that is also passed to the listener.
 */
package com.oblanex.ai.memo.ai

import java.util.concurrent.atomic.AtomicLong
import okhttp3.WebSocket

/** 流泵协程的体：交给 client 对当前连接做卡死监测 */
suspend fun streamPumpCoroutine(
    client: VolcAsrClient,
    listener: VolcAsrClient.AsrSocketListener,
    socket: WebSocket,
    lastFrameAt: AtomicLong,
) {
    client.monitorStall(listener, socket, lastFrameAt)
}
