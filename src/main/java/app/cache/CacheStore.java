/*
 * Exposes one process-wide hot stream, a mutable shared flow with no replay and a 16-slot buffer
 * that suspends emitters when full, plus a read-only view for subscribers.
 */
package app.cache;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class CacheStore {
    public static final MutableSharedFlow cache;
    public static final SharedFlow cacheRef;

    static {
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
        cache = sharedFlow;
        cacheRef = FlowKt.asSharedFlow(sharedFlow);
    }
}
