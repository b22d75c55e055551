/*
 * Holds what a suspended RingRecordingTransaction.ackAndStop call keeps between resumes: two ints,
 * an Integer, the transaction, the label, noDataSinceMs and the last result. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls ackAndStop again with
 * zeros and this object.
 */
package app.ring;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingTransaction", f = "RingRecordingTransfer.kt", l = {552, 593, 595}, m = "ackAndStop")
public final class AckAndStopContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Integer L$0;
    public RingRecordingTransaction L$1;
    public int label;
    public long noDataSinceMs;
    public Object result;
    public final RingRecordingTransaction this$0;

    public AckAndStopContinuation(RingRecordingTransaction ringRecordingTransaction, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ringRecordingTransaction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ackAndStop(0, 0L, this);
    }
}
