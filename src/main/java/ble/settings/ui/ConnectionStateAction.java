/*
 * Runs one of three callbacks, chosen from the state's flags at call time. When not connected it
 * runs toastConnectFirst. When connected and hidBonded it runs openRemoteCamera, and when
 * connected but not bonded it runs startHidBond. A later change to the flags therefore changes the
 * choice without a new instance.
 */
package ble.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectionStateAction implements Function0 {
    public final DeviceSettingsUiState viewModel;
    public final DeviceSettingsCallbacks callbacks;

    public ConnectionStateAction(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks) {
        this.viewModel = deviceSettingsUiState;
        this.callbacks = deviceSettingsCallbacks;
    }

    @Override
    public final Object invoke() {
        if (this.viewModel.connected) {
            if (this.viewModel.hidBonded) {
                this.callbacks.openRemoteCamera.invoke();
            } else {
                this.callbacks.startHidBond.invoke();
            }
        } else {
            this.callbacks.toastConnectFirst.invoke();
        }
        return Unit.INSTANCE;
    }
}
