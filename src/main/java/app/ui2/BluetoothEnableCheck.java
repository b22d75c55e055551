/*
 * Handles the return from a request, judging the outcome by querying the system Bluetooth adapter
 * rather than by the ActivityResult itself. If the linked BleConnector holds a pending MAC, it
 * connects to that MAC when Bluetooth is on. Otherwise it passes a localized Bluetooth-off message
 * to the connector's callback.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.oblanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BluetoothEnableCheck implements ActivityResultCallback<ActivityResult> {
    public final BleConnector connector;

    public BluetoothEnableCheck(BleConnector bleConnector) {
        this.connector = bleConnector;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        BluetoothManager bluetoothManager;
        BluetoothAdapter adapter;
        boolean isEnabled;
        BleConnector bleConnector = this.connector;
        Context context = bleConnector.activity;
        ActivityResult result = obj;
        Intrinsics.checkNotNullParameter(result, "it");
        String str = bleConnector.mac;
        // With no pending MAC there is nothing to connect to or report, so the result is ignored.
        if (str == null) {
            return;
        }
        Object systemService = context.getSystemService("bluetooth");
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        } else {
            bluetoothManager = null;
        }
        if (bluetoothManager == null) {
            adapter = null;
        } else {
            adapter = bluetoothManager.getAdapter();
        }
        // A missing service or adapter counts as disabled, so a device without Bluetooth gets the
        // error message instead of a connect attempt.
        if (adapter == null) {
            isEnabled = false;
        } else {
            isEnabled = adapter.isEnabled();
        }
        if (isEnabled) {
            bleConnector.connect(str);
            return;
        }
        Function1<String, Unit> function1 = bleConnector.callback;
        String string = context.getString(R.string.ble_device_bt_off);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        function1.invoke(string);
    }
}
