/*
 * Replays a drawBluetoothStatusIcon call for the stored UI state as a two-argument composable
 * function.
 */
package app.ble.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpgradeFooterContent implements Function2 {
    public final FirmwareUpgradeUiState state;

    public UpgradeFooterContent(FirmwareUpgradeUiState state_, int index) {
        state = state_;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int flags = (Integer)arg2;
        // The flags passed on come from the constant 1, independent of arg2.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        FirmwareUpgradeUiKt.drawBluetoothStatusIcon(state, composer, ((int)updated));
        return Unit.INSTANCE;
    }
}
