/*
 * Suspension state for DeviceConnectController.tryDirectConnect, holding the address and the last
 * resumed value.
 */
package app.ble.connect;

import continuations.Continuation;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectController", f = "DeviceConnectController.kt", l = {355}, m = "tryDirectConnect")
public final class TryDirectConnectState extends ContinuationImpl {
    public String address;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of stateFlags before calling
        // tryDirectConnect again with a null address and this object.
        this.stateFlags |= Integer.MIN_VALUE;
        DeviceConnectController deviceConnectController = DeviceConnectController.INSTANCE;
        return DeviceConnectController.tryDirectConnect(null, this);
    }

    public TryDirectConnectState(Continuation continuation) {
        super(continuation);
    }
}
