/*
 * Toggles the connection of one saved device when its row is clicked. It uses the connected flag
 * captured in the record when the listener was built.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.DeviceListActivity;

import app.ble.connect.DeviceConnectController;
import app.ble.connect.DeviceListLoader;

public final class PairedDeviceClickListener implements View.OnClickListener {
    public final DeviceListLoader.DeviceRecord pairedDevice;
    public final DeviceListActivity activity;

    public PairedDeviceClickListener(DeviceListActivity activity, DeviceListLoader.DeviceRecord pairedDevice) {
        this.pairedDevice = pairedDevice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int classInit = DeviceListActivity.$r8$clinit;
        DeviceListLoader.DeviceRecord pairedDevice = this.pairedDevice;
        boolean connected = pairedDevice.connected;
        String mac = pairedDevice.mac;
        DeviceListActivity activity = this.activity;
        // A connected device is disconnected and the list is rebuilt here. The connect path only
        // starts the helper's connect and does not rebuild the list.
        if (connected) {
            DeviceConnectController instance = DeviceConnectController.INSTANCE;
            DeviceConnectController.disconnect(mac);
            activity.rebuildDeviceList();
        } else {
            activity.deviceListHelper.connect(mac);
        }
    }
}
