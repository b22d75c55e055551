/*
 * Passes DeviceConnectController.pending through wf.u_2.i0 and gives the result to the connect
 * activity's updateDeviceList. When DeviceConnectController.activity is null it does nothing and
 * returns Unit.
 */
package app.ble.connect;

import com.oblanex.ai.ble.ui.BleConnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda implementation.
public final class ConnectActivityRefresh implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BleConnectActivity bleConnectActivity = DeviceConnectController.activity;
        if (bleConnectActivity != null) {
            bleConnectActivity.updateDeviceList(wf.u_2.i0(DeviceConnectController.pending));
        }
        return Unit.INSTANCE;
    }
}
