/*
 * Click listener that calls leavePage on its BleConnectActivity, the same step a matching bond
 * notification triggers.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class ReconnectClickListener implements View.OnClickListener {
    public final BleConnectActivity activity;

    public ReconnectClickListener(BleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.leavePage();
    }
}
