/*
 * Returns the wearHand field of the DeviceSettingsUiState it is given, and throws from
 * checkNotNullParameter when that argument is null; it keeps no state.
 */
package ble.settings.ui;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WearHandSelector implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        DeviceSettingsUiState deviceSettingsUiState = (DeviceSettingsUiState) p0;
        int requestCode = DeviceSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(deviceSettingsUiState, "it");
        return deviceSettingsUiState.wearHand;
    }
}
