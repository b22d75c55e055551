/*
 * Keeps the label, the last result and int and long slots for a suspended
 * RingRecordingTransaction.awaitFrame call. On resume, invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label and calls awaitFrame again, passing zero for the int and long
 * arguments and this continuation.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingTransaction", f = "RingRecordingTransfer.kt", l = {668}, m = "awaitFrame")
public final class AwaitFrameContinuation extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;
    public final RingRecordingTransaction this$0;

    public AwaitFrameContinuation(RingRecordingTransaction ringRecordingTransaction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ringRecordingTransaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitFrame(0, 0L, this);
    }
}
