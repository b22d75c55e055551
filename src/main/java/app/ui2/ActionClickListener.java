/*
 * Click listener whose action depends on kind: kind 0 casts the target to BleConnectActivity and
 * starts its check-and-scan step, and any other kind runs the target as a no-argument function.
 */
package app.ui2;

import android.view.View;

import com.oblanex.ai.ble.ui.BleConnectActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BleConnectActivity bleConnectActivity = (BleConnectActivity) target;
                bleConnectActivity.checkAndScan();
                return;
            }
            default: {
                // Any kind other than 0 needs a Function0 target, or this cast throws
                // ClassCastException on the first click.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) target;
                action.invoke();
                return;
            }
        }
    }
}
