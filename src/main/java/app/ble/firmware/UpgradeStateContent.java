/*
 * Replays a drawUpgradeScreen call as a two-argument composable function. The call uses the stored
 * state, the callbacks, a boolean flag and two actions.
 */
package app.ble.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpgradeStateContent implements Function2 {
    public final FirmwareUpgradeUiState state;
    public final UpgradeCallbacks callbacks;
    /**
     * Takes the argument position in which UpgradeContent passes the leave-confirmation flag.
     */
    public final boolean showDetails;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public UpgradeStateContent(FirmwareUpgradeUiState state, UpgradeCallbacks callbacks, boolean showDetails, Function0 onPrimary, Function0 onSecondary, int mask) {
        this.state = state;
        this.callbacks = callbacks;
        this.showDetails = showDetails;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int changed = ((Integer)arg2).intValue();
        // The flags passed on come from the constant 1, independent of arg2.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FirmwareUpgradeUiKt.drawUpgradeScreen(state, callbacks, showDetails, onPrimary, onSecondary, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
