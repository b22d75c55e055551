/*
 * One-argument callback that serves two unrelated uses, chosen by kind. Both branches return the
 * same static value s_2.a, so callers get no result from it.
 */
package app.ui2;

import com.oblanex.app.R;

import app.state.ScreenState;
import kotlin.jvm.functions.Function1;
import s0.s1_2;
import vf.s_2;

// Kind 0 reports a failed connection of a BleConnector; any other kind stores the value in a state holder.
public final class BleCallback implements Function1 {
    public final int kind;
    public final Object target;

    public BleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BleConnector bleConnector = (BleConnector) this.target;
                // Kind 0 must receive a Boolean or the cast fails; only false sends the
                // connect-failed message through the connector's callback, and true does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    bleConnector.callback.invoke(bleConnector.activity.getString(R.string.ble_device_connect_failed));
                }
                return s_2.a;
            }
            default: {
                // Other kinds expect a ScreenState argument and a target of type s1_2, which
                // receives the value through setValue.
                s1_2 state = (s1_2) this.target;
                state.setValue((ScreenState) obj);
                return s_2.a;
            }
        }
    }
}
