/*
 * Holds a settings UI state and its callbacks, and when j runs passes both to
 * DeviceSettingsContent.ConnectButton together with the first argument cast to s0.m_2; p1 is not
 * read.
 */
package ble.settings.ui;

public final class ButtonRowContent implements jg.o_2 {
    public final DeviceSettingsUiState viewModel;
    public final DeviceSettingsCallbacks callbacks;

    public ButtonRowContent(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks, int i) {
        this.viewModel = deviceSettingsUiState;
        this.callbacks = deviceSettingsCallbacks;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        DeviceSettingsContent.ConnectButton(this.viewModel, this.callbacks, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
