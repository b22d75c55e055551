/*
 * Holds the resume point and result for HealthDataSinkImpl.hasDeviceRows across its single
 * suspension. When invokeSuspend runs, it flags the label and calls hasDeviceRows again with this
 * object.
 */
package app.health.sync3;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.sink.HealthDataSinkImpl", f = "HealthDataSinkImpl.kt", l = {39}, m = "hasDeviceRows")
public final class HasDeviceRowsContinuation extends ContinuationImpl {
    public int label;
    /* synthetic */ public Object result;
    public final /* synthetic */ HealthDataSinkImpl this$0;

    public HasDeviceRowsContinuation(HealthDataSinkImpl healthDataSinkImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthDataSinkImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells hasDeviceRows that this is its own continuation coming back, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasDeviceRows(null, this);
    }
}
