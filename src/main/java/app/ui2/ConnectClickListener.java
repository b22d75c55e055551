/*
 * Click listener that runs the activity's check-and-scan step on every click of its view.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class ConnectClickListener implements View.OnClickListener {
    public final BleConnectActivity activity;

    public ConnectClickListener(BleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkAndScan();
    }
}
