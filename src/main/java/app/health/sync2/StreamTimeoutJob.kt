/*
 * After the stream delay, ends the request via completeOrFail, reason stream timeout, unless
 * cancelled first.
 */
package app.health.sync2

import kotlinx.coroutines.delay

/** 流式超时。 */
internal suspend fun streamTimeoutJob(streamTimeoutMs: Long, pending: RequestResponseRegistry.PendingRequest) {
  delay(streamTimeoutMs)
  RequestResponseRegistry.completeOrFail(pending, "stream timeout")
}
