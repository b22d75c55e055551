/*
 * Delayed task that moves the page to CONNECTED while a connect attempt is still open.
 */
package app.ui2;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class ConnectedStateRunnable implements Runnable {
    public final BleConnectActivity activity;

    public ConnectedStateRunnable(BleConnectActivity bleConnectActivity) {
        this.activity = bleConnectActivity;
    }

    @Override
    public final void run() {
        BleConnectActivity bleConnectActivity = this.activity;
        // Does nothing unless connecting is set and the stage is not yet CONNECTED, so a late or
        // repeated run has no effect. It also cancels connectTask and clears connecting.
        if (bleConnectActivity.connecting && bleConnectActivity.stage != BleConnectActivity.Stage.CONNECTED) {
            bleConnectActivity.handler.removeCallbacks(bleConnectActivity.connectTask);
            bleConnectActivity.connecting = false;
            bleConnectActivity.setStage(BleConnectActivity.Stage.CONNECTED);
        }
    }
}
