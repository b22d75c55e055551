/*
 * Adapts two composable calls to the two-argument function shape that Compose uses for restartable
 * content. The integer kind, set at construction, picks which call runs, and payload supplies that
 * call's single argument. Kind 0 casts payload to the upgrade UI state and draws the Bluetooth
 * status icon. Any other kind casts payload to a no-argument callback and draws a back icon button
 * with it.
 */
package app.ble.firmware;

import app.health.ui.CycleDetailScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Object payload;

    public ComposableDispatcher(int changed, int value, Object arg2) {
        kind = value;
        payload = arg2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int currentKind = kind;
        Object currentPayload = payload;
        switch(currentKind) {
            case 0:
                FirmwareUpgradeUiState state = (FirmwareUpgradeUiState)currentPayload;
                Composer composer = (Composer)arg1;
                int flags = (Integer)arg2;
                // The changed value passed on is derived from the constant 1, not from arg2.
                int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                FirmwareUpgradeUiKt.drawBluetoothStatusIcon(state, composer, ((int)updated));
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so payload must then be a Function0 or the cast
            // throws.
            default:
                Function0 onAction = (Function0)currentPayload;
                Composer composer2 = (Composer)arg1;
                int flags2 = (Integer)arg2;
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CycleDetailScreenKt.BackIconButton(onAction, composer2, ((int)updated2));
                return Unit.INSTANCE;
        }
    }
}
