/*
 * Root composable body for the device settings activity. It reads the activity's current state
 * and, only when that state is non-null, draws the settings screen with the callbacks currently
 * held in callbacksState.
 */
package ble.settings.ui;

import androidx.compose.runtime.Composer;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsActivityContent implements Function2 {
    public final DeviceSettingsActivity activity;

    public SettingsActivityContent(DeviceSettingsActivity deviceSettingsActivity) {
        this.activity = deviceSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags mark no change and the composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DeviceSettingsUiState state = this.activity.getState();
            // A null state draws nothing. The two branches open groups with different keys, so
            // switching between them replaces the group instead of reusing its slots.
            if (state == null) {
                composer.startReplaceableGroup(922414880);
            } else {
                composer.startReplaceableGroup(922414881);
                DeviceSettingsContent.SettingsScreen(state, (DeviceSettingsCallbacks) this.activity.callbacksState.getValue(), composer, 0);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
