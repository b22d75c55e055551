/*
 * Delayed task that switches the page to FOUND once the scan has a device and the page is still at
 * SCANNING.
 */
package app.ui2;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class ScanTimeoutRunnable implements Runnable {
    public final BleConnectActivity activity;

    public ScanTimeoutRunnable(BleConnectActivity bleConnectActivity) {
        this.activity = bleConnectActivity;
    }

    @Override
    public final void run() {
        BleConnectActivity bleConnectActivity = this.activity;
        // If no device has been found, or the stage has moved past SCANNING, the task does
        // nothing.
        if (bleConnectActivity.stage == BleConnectActivity.Stage.SCANNING && bleConnectActivity.foundDevice != null) {
            bleConnectActivity.setStage(BleConnectActivity.Stage.FOUND);
        }
    }
}
