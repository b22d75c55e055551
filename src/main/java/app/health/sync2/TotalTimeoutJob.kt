/*
 * After timeoutMs, ends the request via completeOrFail with reason total timeout, unless cancelled
 * first.
 */
package app.health.sync2

import kotlinx.coroutines.delay

/** 整体总超时。 */
internal suspend fun totalTimeoutJob(timeoutMs: Long, pending: RequestResponseRegistry.PendingRequest) {
  delay(timeoutMs)
  RequestResponseRegistry.completeOrFail(pending, "total timeout")
}
