/*
 * Keeps the label and last result of a suspended RingRecordingTransaction.run call. When resumed,
 * invokeSuspend stores the result, sets the sign bit of label and calls run again with this
 * continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingTransaction", f = "RingRecordingTransfer.kt", l = {201}, m = "run")
public final class RecordingRunContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RingRecordingTransaction this$0;

    public RecordingRunContinuation(RingRecordingTransaction ringRecordingTransaction, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ringRecordingTransaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
