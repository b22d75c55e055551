/*
 * Click listener that calls the activity's leavePage; it does not start a scan itself.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class RescanClickListener implements View.OnClickListener {
    public final BleConnectActivity activity;

    public RescanClickListener(BleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.leavePage();
    }
}
