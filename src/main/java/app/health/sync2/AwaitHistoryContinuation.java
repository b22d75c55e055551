/*
 * Carries the suspended state of BleRequestResponseRegistry.awaitHistory between resumptions. The
 * pending request and the owning registry are kept in fields, and invokeSuspend re-enters
 * awaitHistory with this object as its continuation.
 */
package app.health.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.health.BleRequestResponseRegistry", f = "BleRequestResponseRegistry.kt", l = {148}, m = "awaitHistory")
public final class AwaitHistoryContinuation extends ContinuationImpl {
    public int labelBits;
    public BleRequestResponseRegistry.PendingRequest pending;
    public final BleRequestResponseRegistry registry;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the next awaitHistory call as a resumption, not a fresh
        // start.
        this.labelBits |= Integer.MIN_VALUE;
        return this.registry.awaitHistory(null, this);
    }

    public AwaitHistoryContinuation(BleRequestResponseRegistry registry, ContinuationImpl continuation) {
        super(continuation);
        this.registry = registry;
    }
}
