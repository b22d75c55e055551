/*
 * Holds the resume state of RingSyncFanout.onSyncCompleted across its one suspension.
 * invokeSuspend stores the result, flags the label and calls that method again with this object.
 */
package app.health.sync3;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.sink.RingSyncFanout", f = "RingSyncCompletions.kt", l = {49}, m = "onSyncCompleted")
public final class RingSyncFanoutContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final RingSyncFanout this$0;
    /* synthetic */ public Object result;

    public RingSyncFanoutContinuation(RingSyncFanout ringSyncFanout, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ringSyncFanout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the callee recognise its own continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSyncCompleted(null, this);
    }
}
