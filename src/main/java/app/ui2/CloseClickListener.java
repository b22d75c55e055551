/*
 * Click listener that finishes the BleConnectActivity it was built with, which closes the connect
 * page.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final BleConnectActivity activity;

    public CloseClickListener(BleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
