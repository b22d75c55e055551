/*
 * Callback for one ring session that takes an elapsed time and an RMS level. It keeps the
 * session's last 64 levels and publishes the new recorded time and level list into SessionStore's
 * shared state flow.
 */
package app.memo3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LevelRecorder implements Function2 {
    public final MemoRingSink.Session state;
    public final String sessionId;

    public LevelRecorder(MemoRingSink.Session state, String str) {
        this.state = state;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        MemoRingSink.Session session = this.state;
        String sessionId = this.sessionId;
        long dt = (Long) p0;
        Integer rms = (Integer) p1;
        rms.getClass();
        ArrayDeque arrayDeque = session.liveLevels;
        arrayDeque.addLast(rms);
        // Caps the rolling window: when a 65th level is added, the oldest is dropped, so at most
        // 64 remain.
        while (arrayDeque.size() > 64) {
            arrayDeque.removeFirst();
        }
        SessionStore sessionStore = SessionStore.INSTANCE;
        // The recorded time is the session's stored live duration plus the time passed in, e.g.
        // 10000 + 250 gives 10250.
        long recordedMillis = session.liveDurationMs + dt;
        // The levels come from liveLevels only when a live buffer exists; otherwise the encoder's
        // recentLevels are published, and the level just pushed is not part of that list.
        List levels = session.liveBuffer != null ? CollectionsKt.toList(session.liveLevels) : session.encoder.recentLevels();
        sessionStore.getClass();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        MutableStateFlow deviceStateFlow = SessionStore.sessionsState;
        Object expected;
        SessionStore.SessionState sessionState;
        // Compare-and-set retry loop: if another writer changed the flow in between, the state is
        // re-read and rebuilt, so no update is lost. A null state, or one for a different
        // sessionId, is written back unchanged.
        do {
            Object value;
            expected = value = deviceStateFlow.getValue();
            sessionState = (SessionStore.SessionState) value;
            if (sessionState != null && sessionState.sessionId.equals(sessionId)) {
                sessionState = SessionStore.SessionState.copy(sessionState, null, 0L, recordedMillis, levels, null, null, 207);
            }
        } while (!deviceStateFlow.compareAndSet(expected, sessionState));
        return Unit.INSTANCE;
    }
}
