/*
 * Stores the state of a suspended RingRecordingDriver.onDeviceConnected call between resumes. It
 * has slots typed as a BleDevice, a String, the device's connection state, a DeviceProtocol and an
 * int, plus the label and the last result. invokeSuspend saves the result, sets the sign bit of
 * label and calls onDeviceConnected again with a null device and this continuation.
 */
package app.ring;

import ble.BleDevice;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import protocol.DeviceProtocol;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingRecordingDriver", f = "RingRecordingDriver.kt", l = {242, 292}, m = "onDeviceConnected")
public final class DeviceConnectedContinuation extends ContinuationImpl {
    public BleDevice L$0;
    public String L$1;
    public RingRecordingDriver.DeviceConnectionState L$2;
    public DeviceProtocol L$3;
    public int I$0;
    public int label;
    public Object result;
    public final RingRecordingDriver this$0;

    public DeviceConnectedContinuation(RingRecordingDriver recordingDriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = recordingDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onDeviceConnected(null, this);
    }
}
