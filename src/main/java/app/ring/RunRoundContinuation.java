/*
 * Saves the state of a suspended RingRecordingDriver.runRound call across resumes. It has slots
 * typed as the device, its connection state, a FileStore, a Transport, an Outcome, a Map and five
 * ints. invokeSuspend records the result, sets the sign bit of label and calls the static runRound
 * again with the owning driver, a null argument, zero and this continuation.
 */
package app.ring;

import ble.BleDevice;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.storage.FileStore;
import transport.Transport;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingDriver", f = "RingRecordingDriver.kt", l = {677}, m = "runRound")
public final class RunRoundContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public BleDevice L$0;
    public RingRecordingDriver.DeviceConnectionState L$1;
    public FileStore L$2;
    public Transport L$3;
    public Outcome L$4;
    public Map L$5;
    public int label;
    public Object result;
    public final RingRecordingDriver this$0;

    public RunRoundContinuation(RingRecordingDriver recordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RingRecordingDriver.runRound(this.this$0, null, 0, this);
    }
}
