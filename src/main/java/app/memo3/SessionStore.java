package app.memo3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 戒指实时会话的登记处：当前会话的状态（来源、时长、电平、实时转写行）给浮层看，
 * activeRingSink 是持有这条实时会话的戒指 sink（手机麦切换时服务经它找到会话）。
 */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    /** 当前实时会话；null 表示没有。 */
    public static final MutableStateFlow<SessionState> sessionsState = StateFlowKt.MutableStateFlow(null);
    public static volatile MemoRingSink activeRingSink;

    /** 这一路音频从哪儿来：戒指麦或手机麦。 */
    public enum SessionSource { RING, PHONE }

    private SessionStore() {
    }

    public static void setSource(String sessionId, SessionSource source) {
        Object current;
        SessionState next;
        do {
            current = sessionsState.getValue();
            SessionState state = (SessionState) current;
            next = state != null && state.sessionId.equals(sessionId)
                    ? new SessionState(state.sessionId, source, state.paused, state.durationMs, state.segmentMs, state.segments, state.lines, state.status)
                    : state;
        } while (!sessionsState.compareAndSet((SessionState) current, next));
    }

    /** 发布实时转写的状态和行。 */
    public static void publish(String sessionId, TranscriptStatus status, List<MemoLiveLine> lines) {
        Object current;
        SessionState next;
        do {
            current = sessionsState.getValue();
            SessionState state = (SessionState) current;
            next = state != null && state.sessionId.equals(sessionId)
                    ? new SessionState(state.sessionId, state.source, state.paused, state.durationMs, state.segmentMs, state.segments, lines, status)
                    : state;
        } while (!sessionsState.compareAndSet((SessionState) current, next));
    }

    /** 会话结束：清掉它的状态（别的会话的状态不动）。 */
    public static void clearLive(String sessionId) {
        Object current;
        do {
            current = sessionsState.getValue();
            SessionState state = (SessionState) current;
            if (state == null || !state.sessionId.equals(sessionId)) {
                return;
            }
        } while (!sessionsState.compareAndSet((SessionState) current, null));
    }

    /**
     * 一条实时会话的快照。durationMs 是已落定的时长，segmentMs 是当前这段还在涨的时长，
     * segments 是最近的电平。
     */
    public static final class SessionState {
        public final String sessionId;
        public final SessionSource source;
        public final boolean paused;
        public final long durationMs;
        public final long segmentMs;
        public final List<Integer> segments;
        public final List<MemoLiveLine> lines;
        public final TranscriptStatus status;

        public SessionState(String sessionId, SessionSource source, boolean paused, long durationMs, long segmentMs,
                List<Integer> segments, List<MemoLiveLine> lines, TranscriptStatus status) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
            this.source = source;
            this.paused = paused;
            this.durationMs = durationMs;
            this.segmentMs = segmentMs;
            this.segments = segments;
            this.lines = lines;
            this.status = status;
        }

        /**
         * A set flag bit keeps the value from other: 2 source, 8 durationMs, 16 segmentMs, 32 segments, 64 lines,
         * 128 status; sessionId and paused are always kept.
         */
        public static SessionState copy(SessionState other, SessionSource source, long durationMs, long segmentMs,
                List<Integer> segments, List<MemoLiveLine> lines, TranscriptStatus status, int flags) {
            return new SessionState(other.sessionId,
                    (flags & 2) != 0 ? other.source : source,
                    other.paused,
                    (flags & 8) != 0 ? other.durationMs : durationMs,
                    (flags & 16) != 0 ? other.segmentMs : segmentMs,
                    (flags & 32) != 0 ? other.segments : segments,
                    (flags & 64) != 0 ? other.lines : lines,
                    (flags & 128) != 0 ? other.status : status);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SessionState)) return false;
            SessionState s = (SessionState) o;
            return sessionId.equals(s.sessionId) && source == s.source && paused == s.paused && durationMs == s.durationMs
                    && segmentMs == s.segmentMs && segments.equals(s.segments) && lines.equals(s.lines) && status == s.status;
        }

        @Override
        public int hashCode() {
            int h = sessionId.hashCode();
            h = h * 31 + (source == null ? 0 : source.hashCode());
            h = h * 31 + (paused ? 1 : 0);
            h = h * 31 + Long.hashCode(durationMs);
            h = h * 31 + Long.hashCode(segmentMs);
            h = h * 31 + segments.hashCode();
            h = h * 31 + lines.hashCode();
            return h * 31 + (status == null ? 0 : status.hashCode());
        }

        @Override
        public String toString() {
            return "SessionState(sessionId=" + sessionId + ", source=" + source + ", paused=" + paused + ", durationMs="
                    + durationMs + ", segmentMs=" + segmentMs + ", segments=" + segments + ", lines=" + lines
                    + ", status=" + status + ")";
        }
    }
}
