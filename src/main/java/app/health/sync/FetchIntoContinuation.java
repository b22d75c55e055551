/*
 * Keeps fetchInto's suspended state. Its RingState, Map and FetchRange locals live in L$0 to L$2
 * across its two suspension points, and label records where to resume.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Map;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.DeviceRestoreEngine", f = "DeviceRestoreEngine.kt", l = {106, 111}, m = "fetchInto")
public final class FetchIntoContinuation extends ContinuationImpl {
    public RingState L$0;
    public Map L$1;
    public FetchRange L$2;
    public Object result;
    public int label;
    public final /* synthetic */ DeviceRestoreEngine this$0;

    public FetchIntoContinuation(DeviceRestoreEngine deviceRestoreEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceRestoreEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resumed, so fetchInto reuses it instead of
        // wrapping it again. On that path state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInto(null, null, null, null, this);
    }
}
