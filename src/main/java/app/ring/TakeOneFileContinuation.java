/*
 * Holds a connection-state slot, the label and the last result for a suspended
 * RingRecordingDriver.takeOneFile call. On resume, invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label and calls takeOneFile again with four null arguments, two zeros and
 * this continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingDriver", f = "RingRecordingDriver.kt", l = {764}, m = "takeOneFile")
public final class TakeOneFileContinuation extends ContinuationImpl {
    public RingRecordingDriver.DeviceConnectionState L$0;
    public int label;
    public Object result;
    public final RingRecordingDriver this$0;

    public TakeOneFileContinuation(RingRecordingDriver recordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RingRecordingDriver recordingDriver = RingRecordingDriver.instance;
        return this.this$0.takeOneFile(null, null, null, null, 0, 0, this);
    }
}
