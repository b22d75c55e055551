/*
 * Function1 with two behaviors chosen by handlerKind. Kind 0 takes a bonded device's MAC, logs the
 * activity's target and stage along with the decision, and then either leaves the
 * BleConnectActivity page at once or sets pendingLeave. Any other kind looks up a Calendar in the
 * g0_2 context by an Integer key and returns its epoch milliseconds.
 */
package app.ui2;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.oblanex.ai.ble.ui.BleConnectActivity;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import vf.s_2;
import wf.g0_2;

public final class BondEventHandler implements Function1 {
    public final int handlerKind;
    public final Object context;

    public BondEventHandler(int handlerKind, Object context) {
        this.handlerKind = handlerKind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.handlerKind;
        Object obj2 = this.context;
        switch (i) {
            case 0:
                BleConnectActivity bleConnectActivity = (BleConnectActivity) obj2;
                String str = (String) obj;
                // Leave the page only when the bonded device is the one this page is connecting to.
                boolean leave = str.equalsIgnoreCase(bleConnectActivity.targetMac) && (bleConnectActivity.connecting || bleConnectActivity.stage == BleConnectActivity.Stage.CONNECTED);
                String str2 = bleConnectActivity.targetMac;
                BleConnectActivity.Stage stage = bleConnectActivity.stage;
                String string = leave ? "离页" : "忽略";
                StringBuilder message = new StringBuilder("配对成功通知 mac=").append(str).append(" 本页=").append(str2).append(" stage=");
                message.append(stage);
                message.append(" → ");
                message.append(string);
                Log.i("BleBond", message.toString());
                if (leave) {
                    // leavePage runs only at RESUMED or above; if the activity is paused or
                    // stopped, pendingLeave is set instead.
                    if (bleConnectActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                        bleConnectActivity.leavePage();
                    } else {
                        bleConnectActivity.pendingLeave = true;
                    }
                }
                return s_2.a;
            default:
                // The epoch millis are returned boxed as a Long.
                return ((Calendar) ((g0_2) obj2).get((Integer) obj)).getTimeInMillis();
        }
    }
}
