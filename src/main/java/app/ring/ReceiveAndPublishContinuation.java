/*
 * Holds the suspended state of RingRecorder.runRecording. The fields keep that function's locals
 * across suspension points, and label records where it resumes. invokeSuspend stores the resumed
 * value and re-enters runRecording with this same object.
 */
package app.ring;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import jvm.ValueRef;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingTransaction", f = "RingRecordingTransfer.kt", l = {283, 461, 529}, m = "receiveAndPublish")
public final class ReceiveAndPublishContinuation extends ContinuationImpl {
    // Locals kept across suspension points.
    public ValueRef ref;
    public byte[] buffer;
    public String text;
    public int chunkIndex;
    public int chunkCount;
    public long offset;
    public long length;
    public long received;
    public long expected;
    public long startedAt;
    public long lastPublishAt;
    public Object result;
    public int label;
    public final RingRecorder recorder;

    public ReceiveAndPublishContinuation(RingRecorder ringRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.recorder = ringRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets runRecording tell a resumption from a first call that
        // brings a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.runRecording(this);
    }
}
