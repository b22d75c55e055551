/*
 * Exposes one process-wide hot stream with no replay and an 8-slot buffer that suspends emitters
 * when full, plus a read-only view for collectors.
 */
package app.cache;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class SmallCacheStore {
    public static final MutableSharedFlow cache;
    public static final SharedFlow cacheRef;

    static {
        MutableSharedFlow sharedFlow = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        cache = sharedFlow;
        cacheRef = FlowKt.asSharedFlow(sharedFlow);
    }
}
