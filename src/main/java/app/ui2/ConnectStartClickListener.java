/*
 * Click handler that starts connecting to the device the scan found. It cancels the queued scan
 * tasks on the activity's handler, marks the activity as connecting to that device's MAC, shows
 * the connecting title and subtitle, and passes the device to DeviceConnectController.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;
import com.oblanex.app.R;

import app.ble.connect.DeviceConnectController;
import app.ble.connect.BleDevice;
import app.databinding.BleConnectBinding;

public final class ConnectStartClickListener implements View.OnClickListener {
    public final BleConnectActivity activity;

    public ConnectStartClickListener(BleConnectActivity bleConnectActivity) {
        this.activity = bleConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        BleConnectActivity bleConnectActivity = this.activity;
        Handler handler = bleConnectActivity.handler;
        BleDevice bleDevice = bleConnectActivity.foundDevice;
        // If no device has been found yet, the click is ignored.
        if (bleDevice == null) {
            return;
        }
        // Both scan tasks are removed first so that neither queued task runs after connecting has
        // begun.
        handler.removeCallbacks(bleConnectActivity.scanTask);
        handler.removeCallbacks(bleConnectActivity.scanResultTask);
        bleConnectActivity.connecting = true;
        // This is the address that bond notifications are compared against when deciding to leave
        // the page.
        bleConnectActivity.targetMac = bleDevice.getMac();
        // The stage remains SCANNING while connecting; only the texts change to show connect
        // progress.
        bleConnectActivity.setStage(BleConnectActivity.Stage.SCANNING);
        BleConnectBinding binding = bleConnectActivity.binding;
        binding.titleText.setText(R.string.ble_connect_connecting_title);
        BleConnectBinding binding2 = bleConnectActivity.binding;
        binding2.subtitleText.setText(R.string.ble_connect_scanning_sub);
        DeviceConnectController.connect(bleDevice, null, 6);
    }
}
