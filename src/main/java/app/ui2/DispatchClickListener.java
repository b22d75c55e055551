/*
 * Click listener whose action depends on dispatchKind: kind 0 starts check-and-scan on a
 * BleConnectActivity, and any other kind finishes an AiFlowActivity.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.ble.ui.BleConnectActivity;

import app.theme.ThemedActivity;

public final class DispatchClickListener implements View.OnClickListener {
    public final int dispatchKind;
    public final ThemedActivity activity;

    public DispatchClickListener(ThemedActivity activity, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (dispatchKind) {
            case 0: {
                BleConnectActivity bleConnectActivity = (BleConnectActivity) activity;
                bleConnectActivity.checkAndScan();
                return;
            }
            default: {
                // A non-zero kind paired with anything other than an AiFlowActivity throws
                // ClassCastException here, so the kind and the activity must be chosen together.
                Activity aiFlowActivity = (AiFlowActivity) activity;
                aiFlowActivity.finish();
                return;
            }
        }
    }
}
