/*
 * Holds three actions chosen by kind that share one target field. Kind 0 resets a state holder to
 * SortMode.NONE. Kind 1 replaces the holder's value with a LabelEditState built from null. Any
 * other kind asks the device settings activity's BleConnector to connect to the activity's stored
 * MAC string.
 */
package app.memo.ui;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;
import app.ui2.BleConnector;
import app.memo.label.LabelEditState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSettingsAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeviceSettingsAction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.NONE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((s0.s1_2) this.target).setValue(new LabelEditState(null));
                return Unit.INSTANCE;
            }
            default: {
                DeviceSettingsActivity activity = (DeviceSettingsActivity) this.target;
                BleConnector connector = activity.bleConnector;
                String mac = activity.mac;
                // mac is a late-set property. If this runs before it is assigned, a Kotlin
                // uninitialized-property exception naming "mac" is thrown and connect is never
                // called.
                if (mac == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mac");
                    throw null;
                }
                connector.connect(mac);
                return Unit.INSTANCE;
            }
        }
    }
}
