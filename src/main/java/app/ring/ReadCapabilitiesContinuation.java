/*
 * Holds a String slot, the label and the last result for a suspended
 * RingRecordingDriver.readCapabilities call. When resumed, invokeSuspend records the result, ORs
 * Integer.MIN_VALUE into label and calls readCapabilities again with two null arguments and this
 * continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingDriver", f = "RingRecordingDriver.kt", l = {908}, m = "readCapabilities")
public final class ReadCapabilitiesContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public Object result;
    public final RingRecordingDriver this$0;

    public ReadCapabilitiesContinuation(RingRecordingDriver recordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RingRecordingDriver recordingDriver = RingRecordingDriver.instance;
        return this.this$0.readCapabilities(null, null, this);
    }
}
