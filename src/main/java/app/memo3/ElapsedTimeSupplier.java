/*
 * Reports how long the current session has run by reading SessionStore's state flow: durationMs
 * plus segmentMs, or 0 when there is no session state.
 */
package app.memo3;

import kotlin.jvm.functions.Function0;

public final class ElapsedTimeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        SessionStore.INSTANCE.getClass();
        SessionStore.SessionState sessionState = (SessionStore.SessionState) SessionStore.sessionsState.getValue();
        if (sessionState != null) {
            return sessionState.durationMs + sessionState.segmentMs;
        }
        return 0L;
    }
}
