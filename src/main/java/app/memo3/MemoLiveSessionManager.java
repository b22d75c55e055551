package app.memo3;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import listeners.ListenerHolder;
import memo.audio.RingAudioProcessor;

/**
 * 直投会话（dctX）：有直投监听时，戒指长按的音频只交给实时转写、不落速记。同一时刻只有一条。
 */
public final class MemoLiveSessionManager {
    public final Object lock = new Object();
    public ActiveSession activeSession;
    public final Function0<RingAudioProcessor> sinkProvider;
    public final LiveTranscriber recorder;

    public MemoLiveSessionManager(Function0<RingAudioProcessor> sinkProvider, LiveTranscriber recorder) {
        this.sinkProvider = sinkProvider;
        this.recorder = recorder;
    }

    public final boolean isActive(String sessionId) {
        synchronized (lock) {
            return activeSession != null && activeSession.sessionId.equals(sessionId);
        }
    }

    /** 收掉直投会话：停转写、关解码器、告诉监听方结束了。 */
    public final void finishSession(String sessionId, String reason) {
        ActiveSession session;
        synchronized (lock) {
            session = activeSession;
            if (session == null || !session.sessionId.equals(sessionId)) {
                return;
            }
            activeSession = null;
        }
        Log.i("MemoLive", "直投会话收尾（" + reason + "）session=" + sessionId + " 包=" + session.packetCount);
        session.encoder.setFrameListener(null);
        try {
            recorder.stop();
        } catch (Throwable t) {
            Log.w("MemoLive", "直投会话停转写失败", t);
        }
        try {
            session.encoder.close();
        } catch (Throwable t) {
            Log.w("MemoLive", "直投会话关解码器失败", t);
        }
        session.listener.onVoiceComplete();
    }

    public static final class ActiveSession {
        public final String sessionId;
        public final ListenerHolder.Listener listener;
        public final RingAudioProcessor encoder;
        public volatile long packetCount;

        public ActiveSession(String sessionId, ListenerHolder.Listener listener, RingAudioProcessor encoder) {
            this.sessionId = sessionId;
            this.listener = listener;
            this.encoder = encoder;
        }
    }
}
