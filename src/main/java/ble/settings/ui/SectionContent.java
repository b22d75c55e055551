/*
 * Composable body that redraws the pairing sheet for a captured device state. It reads the
 * incoming changed flags but does not use them, passes updateChangedFlags(1) instead, and does not
 * keep the constructor's trailing int.
 */
package ble.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.oblanex.ai.ble.ui.settings.DisableUpgradeFlagAction;
import com.oblanex.ai.ble.ui.settings.OpenFirmwareUpgradeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final DeviceSettingsUiState device;
    public final DisableUpgradeFlagAction first;
    public final OpenFirmwareUpgradeAction second;

    public SectionContent(DeviceSettingsUiState deviceSettingsUiState, DisableUpgradeFlagAction disableUpgradeFlagAction, OpenFirmwareUpgradeAction openFirmwareUpgradeAction, int i) {
        this.device = deviceSettingsUiState;
        this.first = disableUpgradeFlagAction;
        this.second = openFirmwareUpgradeAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order matters: the disable-upgrade-flag action goes first and the
        // open-firmware-upgrade action second, which is the reverse of the field order in
        // DeviceInfoContent.
        DeviceSettingsContent.PairingSheet(this.device, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
