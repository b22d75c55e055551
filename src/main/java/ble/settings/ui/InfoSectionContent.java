/*
 * Binds a DeviceSettingsUiState and its DeviceSettingsCallbacks so that calling j with a composer
 * renders DeviceSettingsContentKt.LocateDeviceRow for them.
 */
package ble.settings.ui;

public final class InfoSectionContent implements jg.o_2 {
    public final DeviceSettingsUiState $state;
    public final DeviceSettingsCallbacks $callbacks;

    public InfoSectionContent(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsCallbacks deviceSettingsCallbacks, int changed) {
        this.$state = deviceSettingsUiState;
        this.$callbacks = deviceSettingsCallbacks;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        // The flags come from c0.k_2.c(1) instead of changedObject, as in the other single-call
        // section adapters of this package.
        int changed = c0.k_2.c(1);
        DeviceSettingsContentKt.LocateDeviceRow(this.$state, this.$callbacks, composer, changed);
        return vf.s_2.a;
    }
}
