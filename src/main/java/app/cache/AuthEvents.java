package app.cache;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Account events (login success) that gate the cloud sync jobs. */
public final class AuthEvents {
    public enum Event { LOGIN_SUCCESS }

    public static final MutableSharedFlow<Event> events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);

    public static void track(Event event) {
        events.tryEmit(event);
    }
}
