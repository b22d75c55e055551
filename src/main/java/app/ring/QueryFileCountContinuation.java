/*
 * Keeps the label and last result for a suspended RingRecordingDriver.queryFileCount call. On
 * resume, invokeSuspend saves the result, sets the sign bit of label and calls queryFileCount
 * again with two null arguments and this continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingDriver", f = "RingRecordingDriver.kt", l = {982}, m = "queryFileCount")
public final class QueryFileCountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RingRecordingDriver this$0;

    public QueryFileCountContinuation(RingRecordingDriver recordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RingRecordingDriver recordingDriver = RingRecordingDriver.instance;
        return this.this$0.queryFileCount(null, null, this);
    }
}
