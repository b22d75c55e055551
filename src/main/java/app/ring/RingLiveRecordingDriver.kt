package app.ring

import java.util.concurrent.ConcurrentHashMap

/** The ring's live (long-press) audio stream driver (com.oblanex.ai.ble.recording.RingLiveRecordingDriver). */
object RingLiveRecordingDriver {
    class LiveSessionState(@JvmField val mac: String, @JvmField val audioId: String) {
        @Volatile @JvmField var packets = 0L
        @Volatile @JvmField var gaps = 0
    }

    /** Upper-case MAC → the live session running on that ring. */
    @JvmField val sessions = ConcurrentHashMap<String, LiveSessionState>()
}
