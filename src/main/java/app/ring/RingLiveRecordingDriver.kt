package app.ring

import android.util.Log
import app.storage.KeyValueStore
import ble.FrameCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ringsink.SinkRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * The ring's live (long-press) audio stream driver (com.oblanex.ai.ble.recording.RingLiveRecordingDriver): audio frames
 * that arrive while no recording transfer runs are the ring streaming a long press. The first one opens a session in
 * the memo sink (its KeyValueStore side: readString = open, writeBytes = one 40-byte Opus packet, writeString = end);
 * [watch] ends it once the ring has sent nothing for [END_AFTER_MS] (the press is over).
 */
object RingLiveRecordingDriver {
    class LiveSessionState(@JvmField val mac: String, @JvmField val audioId: String) {
        @Volatile @JvmField var packets = 0L
        @Volatile @JvmField var gaps = 0
        @Volatile @JvmField var lastIndex = -1
        @Volatile @JvmField var lastFrameAt = System.currentTimeMillis()
        @JvmField var kv: KeyValueStore? = null
    }

    /** Upper-case MAC → the live session running on that ring. */
    @JvmField val sessions = ConcurrentHashMap<String, LiveSessionState>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Silence after which a live stream counts as ended. */
    const val END_AFTER_MS = 2_000L

    /** One audio frame of [mac] outside a transfer; false when there is no sink to take it. */
    @JvmStatic
    fun onLiveFrame(mac: String, frame: RawFrame): Boolean {
        val kv = SinkRegistry.current as? KeyValueStore ?: return false
        val block = FrameCodec.parseDataFrame(frame.payload) ?: return false
        var state = sessions[mac]
        if (state == null) {
            val audioId = kv.readString(System.currentTimeMillis(), mac) ?: return false
            state = LiveSessionState(mac, audioId).also { it.kv = kv }
            sessions[mac] = state
            Log.i("memoRing", "长按实时音频开始 mac=$mac session=$audioId")
            val started = state
            scope.launch { watch(started) }
        }
        // The frame index counts up through a stream; a jump is a lost frame (live audio is not resent).
        if (state.lastIndex >= 0 && frame.flags != state.lastIndex + 1) state.gaps++
        state.lastIndex = frame.flags
        state.lastFrameAt = System.currentTimeMillis()
        for (packet in block.packets) if (kv.writeBytes(state.audioId, packet)) state.packets++
        return true
    }

    /** Ends the session once its ring has sent nothing new for [END_AFTER_MS]. */
    suspend fun watch(state: LiveSessionState) {
        while (sessions[state.mac] === state) {
            delay(250)
            if (System.currentTimeMillis() - state.lastFrameAt >= END_AFTER_MS) {
                terminate(state, true, "长按结束")
                return
            }
        }
    }

    /** Ends [state]'s session in the sink (normal end, or the link went down). */
    @JvmStatic
    fun terminate(state: LiveSessionState, normal: Boolean, label: String) {
        if (!sessions.remove(state.mac, state)) return
        val kv = state.kv ?: return
        val total = state.packets
        val gaps = state.gaps
        scope.launch {
            val outcome = runCatching { kv.writeString(state.audioId, label, gaps) }
            outcome.exceptionOrNull()?.let { Log.w("memoRing", "[Live] onRingStreamEnded 抛异常：${it.javaClass.simpleName} ${it.message}") }
            val settled = outcome.getOrDefault(true) // 回调抛异常时按录音已落定处理
            Log.i("memoRing", "[Live] 戒指这头结束（$label，${if (normal) "正常" else "异常"}）：$total 包 ≈ ${total * 20}ms、断号 $gaps 次；" +
                (if (settled) "录音已落定 mac=" else "用户已切到手机麦，录音继续 mac=") + state.mac)
        }
    }
}
