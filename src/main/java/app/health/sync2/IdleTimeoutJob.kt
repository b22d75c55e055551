/*
 * After the idle delay, ends the request through completeOrFail unless this job was cancelled
 * first.
 */
package app.health.sync2

import kotlinx.coroutines.delay

/** 帧间隔超时。 */
internal suspend fun idleTimeoutJob(idleTimeoutMs: Long, pending: RequestResponseRegistry.PendingRequest) {
  delay(idleTimeoutMs)
  RequestResponseRegistry.completeOrFail(pending, "idle timeout")
}
