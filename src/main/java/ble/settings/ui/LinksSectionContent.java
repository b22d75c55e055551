/*
 * Binds a DeviceSettingsUiState to an EnableUpgradeFlagAction, and when j is called with a
 * composer, renders DeviceSettingsContentKt.SettingsScaffold with both.
 */
package ble.settings.ui;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$EnableUpgradeFlagAction;

public final class LinksSectionContent implements jg.o_2 {
    public final DeviceSettingsUiState $state;
    /**
     * Passed unchanged as the second argument of SettingsScaffold; FirmwareSectionContent hands
     * the same action type to its update action.
     */
    public final DeviceSettingsActivity$EnableUpgradeFlagAction $listener;

    public LinksSectionContent(DeviceSettingsUiState deviceSettingsUiState, DeviceSettingsActivity$EnableUpgradeFlagAction listener, int changed) {
        this.$state = deviceSettingsUiState;
        this.$listener = listener;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        int changed = c0.k_2.c(1);
        DeviceSettingsContentKt.SettingsScaffold(this.$state, this.$listener, composer, changed);
        return vf.s_2.a;
    }
}
