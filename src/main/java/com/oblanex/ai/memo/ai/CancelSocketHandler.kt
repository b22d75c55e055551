/*
 * Cancellation callback that cancels the given WebSocket and ignores any exception the cancel
 * throws.
 */
package com.oblanex.ai.memo.ai

import okhttp3.WebSocket

class CancelSocketHandler(private val socket: WebSocket) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        runCatching { socket.cancel() }
    }
}
