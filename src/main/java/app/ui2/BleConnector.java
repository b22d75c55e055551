/*
 * Connects to a paired device by MAC after making sure Bluetooth is on and the runtime Bluetooth
 * permissions are granted. The constructor registers two result launchers on the activity, one for
 * the permission request and one for the enable-Bluetooth screen, and both callbacks are given
 * this connector. connect either launches one of those requests and returns, or clears mac and
 * hands the address to DeviceConnectController. Failures reach the caller only as a message string
 * passed to callback.
 */
package app.ui2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.oblanex.app.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ble.connect.DeviceConnectController;
import app.theme.ThemedActivity;

public final class BleConnector {
    public final ThemedActivity activity;
    public final Function1<String, Unit> callback;
    public final ActivityResultLauncher<Intent> enableBluetoothLauncher;
    /**
     * Holds the address between a connect call and its permission or enable-Bluetooth result; set
     * to null once the connection is handed off.
     */
    public String mac;
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public BleConnector(ThemedActivity themedActivity, Function1<String, Unit> function1) {
        this.activity = themedActivity;
        this.callback = function1;
        // registerForActivityResult must run before the activity reaches STARTED, so a
        // BleConnector has to be built during activity setup, not later from a click.
        ActivityResultLauncher<String[]> registerForActivityResult = themedActivity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ConnectorPermissionCallback(this));
        this.permissionLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = themedActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BluetoothEnableCheck(this));
        this.enableBluetoothLauncher = registerForActivityResult2;
    }

    // Asks for Bluetooth or missing permissions first; the mac is kept until the connection actually starts.
    public final void connect(String str) {
        this.mac = str;
        ThemedActivity themedActivity = this.activity;
        // A missing Bluetooth service or adapter is handled the same as Bluetooth being off and
        // ends in the enable request.
        Object systemService = themedActivity.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter != null && adapter.isEnabled()) {
            // Android 12 (API 31) and later gate scanning and connecting behind BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT; older versions need fine location for BLE.
            Iterable permissions = Build.VERSION.SDK_INT >= 31 ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}) : CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
            ArrayList arrayList = new ArrayList();
            Iterator it = permissions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // A non-zero result means not granted, so only missing permissions are collected.
                // For example, on API 31 with CONNECT already granted, only BLUETOOTH_SCAN is
                // requested.
                if (ContextCompat.checkSelfPermission(themedActivity, (String) next) != 0) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                // Returns without connecting; mac stays set while the permission result is
                // pending.
                this.permissionLauncher.launch((String[]) arrayList.toArray(new String[0]));
                return;
            } else {
                this.mac = null;
                // The controller is initialized with this activity before every paired connect.
                DeviceConnectController.initialize(themedActivity);
                DeviceConnectController.connectPaired(str, ok -> {
                    // Only a false result is reported (BleCallback kind 0); success calls nothing here.
                    if (!ok) {
                        this.callback.invoke(this.activity.getString(R.string.ble_device_connect_failed));
                    }
                    return Unit.INSTANCE;
                }, true);
                return;
            }
        }
        // Reached only when there is no adapter or it is off; the permission check is not made on
        // this path.
        this.enableBluetoothLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
    }
}
