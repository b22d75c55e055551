/*
 * Holds the BleDevice and a Throwable that HealthSyncDriver.runConnectTrigger keeps across its
 * suspension points. It resumes the method by calling the static method again with this object as
 * the continuation.
 */
package app.health.sync2;

import app.ble.device.BleDevice;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthSyncDriver", f = "HealthSyncDriver.kt", l = {106, 108, 108, 109, 125, 125}, m = "runConnectTrigger")
public final class RunConnectTriggerContinuation extends ContinuationImpl {
    public int labelBits;
    public BleDevice request;
    public Throwable error;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption rather than a new trigger.
        this.labelBits |= Integer.MIN_VALUE;
        return HealthSyncDriver.runConnectTrigger(null, this);
    }

    public RunConnectTriggerContinuation(Continuation continuation) {
        super(continuation);
    }
}
