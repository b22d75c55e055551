/*
 * Bundles the screen state with its actions object so that the composer given to invoke can render
 * both through FirmwareUpgradeUiKt.drawActionButtons.
 */
package app.ble.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the action buttons for the given state.
public final class FirmwareStatusLambda implements Function2 {
    public final FirmwareUpgradeUiState state;
    /**
     * Holds the whole FirmwareUpgradeActions object rather than a single retry callback, and all
     * of it is handed to drawActionButtons.
     */
    public final FirmwareUpgradeActions onRetry;

    public FirmwareStatusLambda(FirmwareUpgradeUiState firmwareUpgradeUiState, FirmwareUpgradeActions actions, int i) {
        this.state = firmwareUpgradeUiState;
        this.onRetry = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        FirmwareUpgradeUiKt.drawActionButtons(this.state, this.onRetry, composer, c0.k_2.c(1));
        return Unit.INSTANCE;
    }
}
