/*
 * Provides a process-wide signal stream with no replay and a 16-slot buffer; register pushes a
 * Unit that only current subscribers receive.
 */
package app.cache;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ResultCache {
    public static final MutableSharedFlow cache = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
    public static final SharedFlow cacheRef = FlowKt.asSharedFlow(cache);

    // Pushes a Unit value into the cache flow.
    public static void register() {
        // tryEmit never suspends; if a subscriber still has 16 undelivered values, it returns
        // false and this signal is not delivered.
        cache.tryEmit(Unit.INSTANCE);
    }
}
