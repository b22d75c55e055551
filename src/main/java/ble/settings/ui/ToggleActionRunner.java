/*
 * Reads connected each time b() runs: when it is true it runs the disconnect callback, and
 * otherwise it runs activityLambda, which SettingsCallbackFactory fills with DeviceSettingsAction.
 */
package ble.settings.ui;

public final class ToggleActionRunner implements jg.a_2 {
    public final DeviceSettingsUiState viewModel;
    public final DeviceSettingsCallbacks callbacks;

    public ToggleActionRunner(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks) {
        this.viewModel = deviceSettingsUiState;
        this.callbacks = deviceSettingsCallbacks;
    }

    @Override
    public final Object b() {
        if (this.viewModel.connected) {
            this.callbacks.disconnect.b();
        } else {
            this.callbacks.activityLambda.b();
        }
        return vf.s_2.a;
    }
}
