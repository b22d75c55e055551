/*
 * Callback that first sets the captured state to false and then runs the unbind callback held in
 * the callbacks object, so the flag is already cleared when unbinding starts.
 */
package ble.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final DeviceSettingsCallbacks viewModel;
    public final MutableState state;

    public ClearStateAction(DeviceSettingsCallbacks deviceSettingsCallbacks, MutableState mutableState) {
        this.viewModel = deviceSettingsCallbacks;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.viewModel.unbind.invoke();
        return Unit.INSTANCE;
    }
}
