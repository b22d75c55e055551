/*
 * A single Function1 class that serves two error callbacks, picked by kind. Kind 0 treats the
 * error as a phone-microphone failure during live recording on a MemoRingSink: it logs the error,
 * drains the active session's pending data and marks that session's source as RING in
 * SessionStore. Any other kind passes the throwable on to a ConnectErrorHandler2.
 */
package app.memo3;

import kotlin.jvm.functions.Function1;

import app.ble.connect.ConnectErrorHandler2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler implements Function1 {
    /**
     * kind selects the branch in invoke, and target must have that branch's type (MemoRingSink for
     * 0, ConnectErrorHandler2 otherwise) or the cast throws.
     */
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                MemoRingSink sink = (MemoRingSink) this.target;
                Throwable throwable = (Throwable) p0;
                Intrinsics.checkNotNullParameter(throwable, "error");
                MemoRingSink.logWarn("实时录音的手机麦出错，切回戒指麦", throwable);
                String sessionId = sink.activeSessionId;
                if (sessionId != null) {
                    MemoRingSink.Session session = (MemoRingSink.Session) sink.sessions.get(sessionId);
                    // Only a session that has a live buffer is switched; with no active session
                    // id, an unknown session or no buffer, nothing is drained and the source stays
                    // as it was.
                    if (session != null && session.liveBuffer != null) {
                        MemoRingSink.drainPending(session);
                        SessionStore sessionStore = SessionStore.INSTANCE;
                        SessionStore.SessionSource recording = SessionStore.SessionSource.RING;
                        sessionStore.getClass();
                        SessionStore.setSource(sessionId, recording);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ConnectErrorHandler2 connector = (ConnectErrorHandler2) this.target;
                Throwable throwable2 = (Throwable) p0;
                Intrinsics.checkNotNull(throwable2);
                connector.invoke(throwable2);
                return Unit.INSTANCE;
            }
        }
    }
}
