/*
 * Handles a failed connect for one BleDevice on the connect screen. If an activity is attached, it
 * marks the device as not connected there. It then calls DeviceConnectController.bumpGeneration
 * and reports false to the optional callback.
 */
package app.ble.connect;


import com.oblanex.ai.ble.ui.BleConnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class ConnectFailureHandler implements Function1 {
    public final /* synthetic */ BleDevice device;
    public final /* synthetic */ Function1 callback;

    public ConnectFailureHandler(BleDevice device, Function1 callback) {
        this.device = device;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BleConnectActivity bleConnectActivity = DeviceConnectController.activity;
        if (bleConnectActivity != null) {
            bleConnectActivity.setDeviceConnected(this.device, false);
        }
        DeviceConnectController.bumpGeneration();
        Function1 callback = this.callback;
        // callback may be null; when present, it gets Boolean.FALSE on this path and is never
        // given true here.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
