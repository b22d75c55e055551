/*
 * Keeps a LiveSessionState slot, the label and the last result for a suspended
 * RingLiveRecordingDriver.watch call. On resume, invokeSuspend saves the result, sets the sign bit
 * of label and calls the static watch again with the owning driver, a null argument and this
 * continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingLiveRecordingDriver", f = "RingLiveRecordingDriver.kt", l = {300}, m = "watch")
public final class WatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RingLiveRecordingDriver this$0;
    public RingLiveRecordingDriver.LiveSessionState L$0;

    public WatchContinuation(RingLiveRecordingDriver liveRecordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = liveRecordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RingLiveRecordingDriver.watch(this.this$0, null, this);
    }
}
