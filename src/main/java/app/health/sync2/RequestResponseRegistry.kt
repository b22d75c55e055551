/*
 * Holds one in-flight request per device and command key, each with a CompletableDeferred that
 * sendRequest awaits. register supersedes any older entry for the key and starts its timeout.
 * completeOrFail acts only if its conditional unregister succeeds, so whichever timeout path runs
 * first finishes the request and later ones do nothing.
 */
package app.health.sync2

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * 协议级请求-响应注册表。
 *
 * 能力：
 * - 按设备 + 命令登记在途请求；带序列号时另登记反向索引
 * - 超时（timeoutMs），另有整体总超时（totalTimeoutMs）与帧间隔超时（idleTimeoutMs）
 * - 同一 key 的旧请求会被新请求 supersede
 * - 超时收尾时可交付已累积的部分数据
 */
object RequestResponseRegistry {

  /** 请求键：设备ID + 命令码 */
  data class Key(val deviceId: String, val cmd: Int)

  /**
   * 待处理请求条目。
   *
   * @param sequence 本次请求的序列号；非 null 时登记到反向索引
   * @param frameFilter 收帧判据：为 null 时不拦截；返回 false 的帧视为迟到帧拒收
   * @param totalTimeoutMs 整体总超时
   * @param idleTimeoutMs 帧间隔超时
   */
  class PendingRequest(
    val key: Key,
    val channel: CompletableDeferred<ByteArray>,
    val allowPartial: Boolean,
    val timestamp: Long?,
    val sequence: Int?,
    val frameFilter: ((Int, ByteArray?) -> Boolean)?,
    val totalTimeoutMs: Long?,
    val idleTimeoutMs: Long?,
  ) {
    @Volatile
    var timeoutJob: Job? = null
    @Volatile
    var streamJob: Job? = null
    @Volatile
    var closed: Boolean = false
    @Volatile
    var partialSent: Boolean = false
    /**
     * Bytes accumulated so far; completeOrFail hands them over when allowPartial is set.
     */
    val buffer: AtomicReference<ByteArray> = AtomicReference(ByteArray(0))
    val receivedFrames = AtomicInteger(0)
    val lateFrames = AtomicInteger(0)
    fun cancelJobs() {
      timeoutJob?.cancel()
      streamJob?.cancel()
    }
  }

  private val pending = ConcurrentHashMap<Key, PendingRequest>()
  /**
   * Lets an entry be found by device plus sequence number; the value is the real request key.
   */
  private val pendingKeys = ConcurrentHashMap<Key, Key>()
  /**
   * SupervisorJob keeps one failing timer coroutine from cancelling the others.
   */
  private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

  private fun formatCmd(cmd: Int): String = "0x%04X".format(Locale.US, cmd)

  fun register(
    key: Key,
    timeoutMs: Long,
    allowPartial: Boolean,
    timestamp: Long? = null,
    sequence: Int? = null,
    frameFilter: ((Int, ByteArray?) -> Boolean)? = null,
    totalTimeoutMs: Long? = null,
    idleTimeoutMs: Long? = null,
  ): PendingRequest {
    // 如果已有相同key的记录 丢弃旧记录(旧包)
    pending.remove(key)?.let {
      // The old entry is already out of pending, so its own timers could not finish it anyway;
      // cancelling just stops them.
      it.cancelJobs()
      it.sequence?.let { seq ->
        pendingKeys.remove(Key(key.deviceId, seq), key)
      }
      if (it.channel.isActive) {
        it.channel.completeExceptionally(IllegalStateException("superseded by new request: $key"))
      }
    }
    val channel = CompletableDeferred<ByteArray>()

    val pr =
        PendingRequest(key, channel, allowPartial, timestamp, sequence, frameFilter, totalTimeoutMs, idleTimeoutMs)
    pending[key] = pr
    // 同步注册到 pendingKeys 反向索引
    if (sequence != null) {
      pendingKeys[Key(key.deviceId, sequence)] = key
    }

    // A timeout of zero or less fires as soon as the coroutine runs.
    pr.timeoutJob =
        scope.launch {
          // 超时：等待超过 timeoutMs
          delay(timeoutMs)
          completeOrFail(pr, "timeout")
        }
    return pr
  }

  /**
   * 收帧判据拦截：判据不接受该帧的 (cmd, payload) 时视为迟到帧，计数后拒收；
   * 判据抛异常时按放行处理。true = 拒收。
   */
  internal fun rejectLateFrame(
    pr: PendingRequest,
    cmd: Int,
    bs: ByteArray?,
    pkgHead: Int,
    pkgTotal: Int,
  ): Boolean {
    val filter = pr.frameFilter ?: return false
    val accept =
        try {
          filter(cmd, bs)
        } catch (e: Exception) {
          Log.w(
              "BleReqRespRegistry",
              "收帧判据抛异常，按放行处理 ${pr.key} cmd=${formatCmd(cmd)} pkg=$pkgHead/$pkgTotal",
              e,
          )
          // A throwing filter counts as acceptance, so the frame is kept.
          true
        }
    if (accept) return false
    val n = pr.lateFrames.incrementAndGet()
    Log.d(
        "BleReqRespRegistry",
        "拒收迟到帧 ${pr.key} cmd=${formatCmd(cmd)} pkg=$pkgHead/$pkgTotal lateFrames=$n",
    )
    return true
  }

  fun unregister(pr: PendingRequest): Boolean {
    // Fails when the entry was already removed or replaced by a newer request for the key.
    if (!pending.remove(pr.key, pr)) return false
    pr.sequence?.let { seq ->
      pendingKeys.remove(Key(pr.key.deviceId, seq), pr.key)
    }
    return true
  }

  /**
   * 收尾待完成请求的统一出口：允许部分数据且已有累积时交付部分数据，否则以失败结束。
   *
   * @param reason 收尾原因，会被拼到 Log 与异常消息里
   */
  internal fun completeOrFail(
    pr: PendingRequest,
    reason: String,
  ) {
    if (!unregister(pr)) return
    // Cancelling the current timer coroutine from inside itself is harmless here, because nothing
    // below suspends.
    pr.cancelJobs()
    val ch = pr.channel
    if (!ch.isActive) return
    val data = pr.buffer.get()
    // For example, with allowPartial and 120 buffered bytes, the caller receives those bytes and
    // partialSent is set. With an empty buffer, or allowPartial false, the caller receives
    // ErrorCause instead.
    if (pr.allowPartial && data.isNotEmpty()) {
      pr.partialSent = true
      Log.w("BleReqRespRegistry", "$reason with partial: ${pr.key} size=${data.size}")
      ch.complete(data)
    } else {
      Log.w("BleReqRespRegistry", "$reason: ${pr.key}")
      ch.completeExceptionally(ErrorCause("$reason: ${pr.key}"))
    }
  }

  /**
   * await rethrows an exceptional completion. The returned flag is true only when the data was not
   * a partial delivery.
   */
  suspend fun sendRequest(pr: PendingRequest): SyncEvent {
    val data = pr.channel.await()
    if (pr.closed) return SyncEvent.EmptyEvent.EMPTY
    // 部分数据或完整数据都作为 PayloadEvent 返回
    return SyncEvent.PayloadEvent(data, !pr.partialSent)
  }
}
