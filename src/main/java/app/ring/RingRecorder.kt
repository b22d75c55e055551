/*
 * Runs one transfer of a recording from a device over `transport`. It sends the start command,
 * then reads frames from `frameChannel` (with a one-slot pushback in `stashedFrame`). Before any
 * data frame it filters frames by command code and payload shape; after the first data frame it
 * locks onto that command code. It checks each frame's index and total count and appends its
 * packets to a sink session. Once all packets are in, it publishes through `hasKey`, echoes the
 * 0x36 completion payload and sends 0x40. A non-null `sinkSession` means an abort must clear the
 * folder, and a non-null `pendingPublish` means `finishAfterPublish` must remove the published
 * file. `recordSession` turns every thrown error into a `TransferStatus`.
 */
package app.ring

import android.util.Log
import app.storage.FileStore
import app.time.WallClock
import app.transport.Transport
import ble.FrameCodec
import ble.WklSettings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.TimeZone

/**
 * 录音环形缓冲单次会话的执行体。
 * [sinkSession] 非 null ⇒ 放弃时须 [FileStore.clearFolder]。
 */
internal class RingRecorder(
    private val sessionKey: String,
    private val sink: FileStore,
    private val transport: Transport,
    private val packetBytes: Int,
    private val packetCount: Int,
) {
    /**
     * Also converts the first data frame's wall-clock seconds to the epoch millis passed to
     * `sink.loadString`.
     */
    val zone: TimeZone = TimeZone.getDefault() // 时间戳回环校验用的时区
    /**
     * Bounds only the wait for the first accepted data frame; after that each accepted frame
     * resets the window to `ringTimeoutMs` (600 000 ms, ten minutes).
     */
    val firstFrameTimeoutMs = 5_000L
    val ringTimeoutMs = 600_000L
    val completeTimeoutMs = 10_000L
    val deleteTimeoutMs = 5_000L
    /**
     * Pause between echoing 0x36 and sending 0x40.
     */
    val finishDelayMs = 300L
    /**
     * Grace period after the last data packet when no end mark has been seen; zero skips it.
     */
    val idleTimeoutMs = 3_000L
    /**
     * Overall cap on the receive loop, 1 800 000 ms, that is thirty minutes, no matter how often
     * the frame window resets.
     */
    val maxWaitMs = 1_800_000L
    internal val frameChannel = Channel<RawFrame>(Channel.UNLIMITED)
    /**
     * One-frame pushback that `nextFrame` returns before it reads the channel.
     */
    internal var stashedFrame: RawFrame? = null
    @Volatile internal var expectedCmd = -1
    /**
     * Stays -1 until the first data frame supplies the total, and many branches use `< 0` to mean
     * no data yet.
     */
    @Volatile internal var totalPackets = -1
    @Volatile internal var sinkSession: String? = null
    @Volatile internal var packetsWritten = 0L
    @Volatile internal var lastTimestamp = -1L // 首个数据帧的时间戳，作会话指纹
    @Volatile internal var pendingPublish: String? = null // 已发布、等待确认删除或错误收尾的本次会话
    /**
     * Snapshot of the packet count and jump count that `finishAfterPublish` reports.
     */
    @Volatile internal var pendingPublishSeq = 0L
    @Volatile internal var pendingPublishCount = 0
    @Volatile internal var pendingPayload: ByteArray? = null // 宽限期里提前收到的 0x0036 payload
    @Volatile internal var timestampSkewed = false // 时间戳回环校验失败

    /** 收尾出口的统一装配：清 sink 会话，记日志并返回失败结果。 */
    internal fun abort(outcome: Outcome, detail: String): TransferStatus {
        // Sets the field to null before clearing, so a second abort does not clear the folder
        // again; a failed clear is only logged.
        sinkSession?.let { session ->
            sinkSession = null
            runCatching { sink.clearFolder(session) }.onFailure { Log.w("memoRing", "abortRingRecording 失败：${it.message}") }
        }
        Log.w("memoRing", "$outcome $detail")
        return transferStatus(
            status = outcome,
            packets = packetsWritten, detail = detail, fingerprint = lastTimestamp, fpCount = totalPackets)
    }

    /**
     * Returns null on timeout or when the channel is closed.
     */
    internal suspend fun nextFrame(timeoutMs: Long): RawFrame? {
        stashedFrame?.let { stashedFrame = null; return it }
        return withTimeoutOrNull(timeoutMs) { frameChannel.receiveCatching().getOrNull() }
    }

    /**
     * Uppercase hex with no separators, e.g. bytes 0x0A, 0xFF give "0AFF".
     */
    internal fun bytesToString(bytes: ByteArray): String =
        bytes.joinToString("") { "%02X".format(it) }

    /**
     * The deadline is fixed at entry, so frames that do not match are dropped and do not extend
     * it; a stashed frame of another type is also dropped.
     */
    internal suspend fun awaitFrame(expectedType: Int, timeoutMs: Long): RawFrame? {
        val reached = System.nanoTime() + timeoutMs * 1_000_000L
        while (true) {
            val remaining = (reached - System.nanoTime()) / 1_000_000L
            if (remaining <= 0) return null
            val frame = nextFrame(remaining) ?: return null
            if (frame.seq == expectedType) return frame
        }
    }

    /**
     * Returns null when nothing is published, and callers then fall back to `abort`. Because it
     * clears `pendingPublish` first, a second call also returns null.
     */
    internal fun finishAfterPublish(detail: String): TransferStatus? {
        val path = pendingPublish ?: return null
        pendingPublish = null
        Log.w("memoRing", "" +
            "已发布之后异常收尾：本地文件保留、设备原件可能还在（$detail")
        runCatching { sink.removeFile(path) }
            .onFailure { Log.w("memoRing", "onRingAckFailed 失败：${it.message}") }
        return transferStatus(
            status = Outcome.FAILED_AFTER_OUTPUT,
            packets = pendingPublishSeq,
            tsJump = pendingPublishCount,
            tsRoundTripFail = timestampSkewed,
            detail = detail,
            fingerprint = lastTimestamp,
            fpCount = totalPackets)
    }

    /**
     * Uses the 0x36 payload caught during the grace period, otherwise waits up to
     * `completeTimeoutMs` for one. If no payload arrives or it does not decode, the result is
     * FAILED_AFTER_OUTPUT.
     */
    private suspend fun awaitCompletionFrame(
        tsJump: Int,
        packets: Long,
    ): TransferStatus {
        val completionPayload = pendingPayload ?: awaitFrame(0x36, completeTimeoutMs)?.payload?.copyOf()
        val remaining = completionPayload?.let { FrameCodec.decodeCount(it) }
        Log.i("memoRing", "0x0036 完成通知 payload=${completionPayload?.let { bytesToString(it) } ?: ""}$remaining")
        if (completionPayload == null || remaining == null) {
            Log.w("memoRing", "0x0036 完成通知没等到或不足 2 字节，本地已保存（设备原件可能还在）")
            // `runRecording` sets `pendingPublish` before it calls this method, so the fallback
            // status is used only if it was already consumed.
            return finishAfterPublish(if (completionPayload == null) "0x0036 完成通知没等到" else "0x0036 完成通知不足 2 字节")
                ?: transferStatus(
                    status = Outcome.FAILED_AFTER_OUTPUT,
                    packets = packets,
                    tsJump = tsJump,
                    tsRoundTripFail = timestampSkewed,
                    detail = "",
                )
        }
        Log.i("memoRing", "0x0036 发出 payload=${bytesToString(completionPayload)}")
        // Echoes the device's payload back. `pendingPublish` is cleared right after, so later
        // failures no longer remove the file.
        transport.write(FrameCodec.encode(0x36, completionPayload.copyOf()))
        pendingPublish = null

        val stopOk = runCatching {
            delay(finishDelayMs)
            transport.write(FrameCodec.encode(0x40, ByteArray(0)))
            // `stopOk` is true only when the 0x40 reply has an empty payload; a timeout or any
            // exception gives false, and the result is COMPLETED either way.
            awaitFrame(0x40, deleteTimeoutMs)?.payload?.size == 0
        }.getOrElse { e ->
            Log.w("memoRing", "0x0040 那一步被打断：${e.javaClass.simpleName}")
            false
        }
        if (!stopOk) {
            Log.w("memoRing", "0x0040 未按预期返回空 payload（本次保存与删除确认均已完成，不回滚）")
        }
        return transferStatus(
            status = Outcome.COMPLETED,
            remaining = remaining,
            packets = packets,
            tsJump = tsJump,
            stopOk = stopOk,
            tsRoundTripFail = timestampSkewed,
            fingerprint = lastTimestamp,
            fpCount = totalPackets)
    }

    /**
     * 收一次录音：逐帧写入 sink，发布后走完成通知与删除确认。
     */
    internal suspend fun runRecording(): TransferStatus {
        // 通知设备开始传输
        transport.write(FrameCodec.encode(WklSettings.recordStartCmd, ByteArray(0)))
        // `frame.flags` is the 1-based packet index and must arrive strictly as 1, 2, 3 and so on.
        var expectedIndex = 1
        var prevTimestamp = -1L
        var tsJump = 0
        var packets = 0L
        // 总超时与首帧/帧间超时
        val startedAt = System.nanoTime()
        val tryDeadline = startedAt + maxWaitMs * 1_000_000L
        var windowDeadline = startedAt + firstFrameTimeoutMs * 1_000_000L
        var endMark: ByteArray? = null
        while (true) {
            val now = System.nanoTime()
            val tryLeftMs = (tryDeadline - now) / 1_000_000L
            if (tryLeftMs <= 0) return abort(Outcome.TIMEOUT, "${maxWaitMs}")
            val windowLeftMs = (windowDeadline - now) / 1_000_000L
            // The detail is empty before the first data frame and names the frame window after it.
            if (windowLeftMs <= 0) return abort(Outcome.TIMEOUT, if (totalPackets < 0) "" else "${ringTimeoutMs}")
            val frame = nextFrame(minOf(tryLeftMs, windowLeftMs)) ?: return abort(Outcome.TIMEOUT,
                when {
                    System.nanoTime() >= tryDeadline -> "${maxWaitMs}"
                    totalPackets < 0 -> ""
                    else -> "${ringTimeoutMs}"
                })
            if (frame.seq == 0x35) {
                // 0x35 before any data means the device has no file, and there is no sink session
                // to clean up.
                if (totalPackets < 0) return transferStatus(status = Outcome.NO_FILE)
                return abort(Outcome.PROTOCOL_VIOLATION, "传输中途收到 0x0035")
            }
            // 命令码确定前按 skip 集和音频形状筛选候选帧，确定后只收同一命令码
            val shaped = when {
                // After the lock, every other command code, including 0x36 and 0x40, is skipped
                // silently by the `continue` below.
                expectedCmd >= 0 -> frame.seq == expectedCmd
                frame.seq == 0x34 -> true
                frame.seq in FrameCodec.skipCommands -> false
                FrameCodec.isAudioShape(frame.payload) -> true
                else -> {
                    Log.d("memoRing", "忽略未知命令码的候选帧 cmd=0x%04X payload=%dB（不是音频形状，也不判违例）"
                        .format(frame.seq, frame.payload.size))
                    false
                }
            }
            if (!shaped) continue
            // A 2-byte payload is treated as the end mark.
            if (frame.payload.size == 2) {
                endMark = frame.payload.copyOf()
                // 结束标记可能在最后一个音频包之后，也可能被算作最后一包
                val dOk = expectedIndex - 1 == totalPackets
                val dSlil = expectedIndex - 1 == totalPackets - 1
                if (totalPackets < 0 || !dOk && !dSlil) {
                    return abort(Outcome.TRUNCATED,
                        "结束标记提前到达 收到=${expectedIndex - 1}/${totalPackets}")
                }
                if (dSlil) Log.i("memoRing", "结束标记被算作第 ${totalPackets} 包（音频包只有 ${expectedIndex - 1}")
                break
            }
            val block = FrameCodec.parseDataFrame(frame.payload)
                ?: return abort(Outcome.PROTOCOL_VIOLATION, "${frame.payload.size}")
            if (frame.flags != expectedIndex) {
                return abort(Outcome.SEQUENCE_ERROR, "${expectedIndex}${frame.flags}")
            }
            if (totalPackets < 0) {
                // The first data frame's `offset` carries the total packet count, which must be at
                // least 1.
                if (frame.offset < 1) return abort(Outcome.PROTOCOL_VIOLATION, "totalPackets=${frame.offset}")
                totalPackets = frame.offset
                expectedCmd = frame.seq
                lastTimestamp = block.timestamp
                Log.i("memoRing", "")
                // 墙钟秒值换算成瞬间后再换回来，对不上说明不是合法瞬间
                if (block.timestamp > 0) {
                    val epochMillis = WallClock.toEpochMillis(block.timestamp, zone)
                    // Converts the wall-clock seconds to an instant and back using the zone
                    // offset. A mismatch only sets `timestampSkewed`, and the transfer continues.
                    if (zone.getOffset(epochMillis) / 1000L + Math.floorDiv(epochMillis, 1000L) != block.timestamp) {
                        timestampSkewed = true
                        Log.w("memoRing", "时间戳回环校验不过（墙钟值 ${block.timestamp}${zone.id} 不是合法瞬间，" +
                            "DST 跳过的那一小时？）——按迭代结果继续，不中断")
                    }
                }
                // A null session returns SINK_UNAVAILABLE directly, because there is no folder to
                // clear yet.
                sinkSession = sink.loadString(WallClock.toEpochMillis(block.timestamp, zone), sessionKey)
                    ?: run {
                        Log.w("memoRing", "sink 开不出会话，放弃本次传输（不确认删除）")
                        return transferStatus(status = Outcome.SINK_UNAVAILABLE)
                    }
            } else if (frame.offset != totalPackets) {
                return abort(Outcome.SEQUENCE_ERROR, "${totalPackets}${frame.offset}")
            }

            if (prevTimestamp >= 0) {
                // Going from 100 to 101 or staying at 100 is not counted; going from 100 to 103,
                // or from 100 back to 99, counts one jump.
                if (block.timestamp < prevTimestamp || block.timestamp - prevTimestamp > 1) ++tsJump
            }
            prevTimestamp = block.timestamp

            val session = sinkSession ?: return abort(Outcome.WRITE_FAILED, "")
            for (packet in block.packets) {
                if (!sink.saveBytes(session, packet)) {
                    return abort(Outcome.WRITE_FAILED, "appendPacket 失败")
                }
                ++packets
                // Updated after each packet, so an abort reports a partial count.
                packetsWritten = packets
            }
            // A failure in `setBounds` is ignored.
            runCatching { sink.setBounds(packetBytes, packetCount, frame.flags, totalPackets) }
            expectedIndex = frame.flags + 1

            windowDeadline = System.nanoTime() + ringTimeoutMs * 1_000_000L
            // The final data packet ends the loop with no end mark, which starts the grace period.
            if (frame.flags == totalPackets) {
                endMark = null
                break
            }
        }
        val session = sinkSession ?: return abort(Outcome.PROTOCOL_VIOLATION, "没有收到任何音频帧")

        // 收完最后一包还没见到结束标记时给一段宽限期，顺带接住提前到达的 0x0036 / 0x0040
        if (idleTimeoutMs > 0 && endMark == null) {
            val absoluteDst = System.nanoTime() + idleTimeoutMs * 1_000_000L
            while (true) {
                val leftMs = (absoluteDst - System.nanoTime()) / 1_000_000L
                if (leftMs <= 0) break
                val frame = nextFrame(leftMs) ?: break
                if (frame.seq == expectedCmd && frame.payload.size == 2) {
                    endMark = frame.payload.copyOf()
                    Log.i("memoRing", "${bytesToString(endMark!!)}")
                    break
                }
                if (frame.seq == 0x36) {
                    Log.i("memoRing", "" +
                        "宽限期收到设备主动推的 0x0036 完成通知 payload=${bytesToString(frame.payload)}")
                    pendingPayload = frame.payload.copyOf()
                    break
                }
                if (frame.seq == 0x40) {
                    Log.i("memoRing", "宽限期里 0x0040 提前到达，放回去给 ⑧")
                    stashedFrame = frame
                    break
                }
                Log.i("memoRing", "宽限期丢弃一帧 cmd=0x%04X len=%dB payload=%s".format(
                    frame.seq, frame.payload.size,
                    bytesToString(frame.payload.copyOf(minOf(frame.payload.size, 16)))))
            }
            if (endMark == null) Log.i("memoRing", "${idleTimeoutMs}")
        }

        // An exception here may leave the output published, so the session is marked as pending
        // and `finishAfterPublish` removes it.
        val saved = runCatching { sink.hasKey(packets, session) }.getOrElse { ex ->
            Log.w("memoRing", "finishRingRecording 抛异常，按「可能已发布」处理：${ex.javaClass.simpleName} ${ex.message}")
            sinkSession = null
            pendingPublish = session
            pendingPublishSeq = packets
            pendingPublishCount = tsJump
            return finishAfterPublish(ex.javaClass.simpleName.toString())
                ?: abort(Outcome.PUBLISH_FAILED, "finish 抛异常且无会话")
        }
        if (!saved) {
            // `sinkSession` is still set here, so `abort` clears the folder.
            return abort(Outcome.PUBLISH_FAILED, packets.toString())
        }
        // From here on, a failure goes through `finishAfterPublish` instead of clearing the
        // folder.
        sinkSession = null
        pendingPublish = session
        pendingPublishSeq = packets
        pendingPublishCount = tsJump
        return awaitCompletionFrame(tsJump, packets)
    }

    /** 跑一次 [runRecording]，把异常收敛成 [TransferStatus]。 */
    suspend fun recordSession(): TransferStatus = try {
        runRecording()
    } catch (e: DisconnectedException) {
        finishAfterPublish(e.outcome.toString() + ":" + (e.message ?: ""))
            ?: abort(e.outcome, e.message ?: "")
    } catch (e: Throwable) {
        Log.w("memoRing", "${e.javaClass.simpleName} ${e.message}")
        finishAfterPublish(e.javaClass.simpleName + ":" + e.message)
            ?: abort(Outcome.CANCELLED, e.message ?: "")
    }

    /** 连接断开时抛出，结果记为 [Outcome.DISCONNECTED]。 */
    internal class DisconnectedException : Exception("") {
        val outcome: Outcome = Outcome.DISCONNECTED
    }
}
