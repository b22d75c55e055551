package ble.settings.ui;

public final class ConnectionStateAction implements jg.a_2 {
    public final DeviceSettingsUiState viewModel;
    public final DeviceSettingsCallbacks callbacks;

    public ConnectionStateAction(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks) {
        this.viewModel = deviceSettingsUiState;
        this.callbacks = deviceSettingsCallbacks;
    }

    /**
     * Not connected shows the connect-first toast; connected but not HID-bonded starts bonding;
     * only a connected, bonded device opens the remote camera.
     */
    @Override
    public final Object b() {
        if (this.viewModel.connected) {
            if (this.viewModel.hidBonded) {
                this.callbacks.openRemoteCamera.b();
            } else {
                this.callbacks.startHidBond.b();
            }
        } else {
            this.callbacks.toastConnectFirst.b();
        }
        return vf.s_2.a;
    }
}
