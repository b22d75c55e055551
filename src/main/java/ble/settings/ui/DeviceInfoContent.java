/*
 * Composable body that lays out the firmware prompt for one device state. It passes the name, MAC,
 * latest version, release notes, current version and both upgrade actions through to
 * FirmwarePrompt. It sizes the prompt from the screen width and derives an upgrade-readiness flag
 * from charging and battery level.
 */
package ble.settings.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.oblanex.ai.ble.ui.settings.DisableUpgradeFlagAction;
import com.oblanex.ai.ble.ui.settings.OpenFirmwareUpgradeAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceInfoContent implements Function2 {
    public final DeviceSettingsUiState device;
    public final boolean enabled;
    public final OpenFirmwareUpgradeAction first;
    public final DisableUpgradeFlagAction second;

    public DeviceInfoContent(DeviceSettingsUiState deviceSettingsUiState, boolean z, OpenFirmwareUpgradeAction openFirmwareUpgradeAction, DisableUpgradeFlagAction disableUpgradeFlagAction) {
        this.device = deviceSettingsUiState;
        this.enabled = z;
        this.first = openFirmwareUpgradeAction;
        this.second = disableUpgradeFlagAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 (no input changed) and the
        // composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
            DeviceSettingsUiState deviceSettingsUiState = this.device;
            String str = deviceSettingsUiState.displayName;
            String str2 = deviceSettingsUiState.mac;
            String str3 = deviceSettingsUiState.latestVersion;
            if (str3 == null) {
                // A missing latest version is passed on as an empty string rather than null.
                str3 = "";
            }
            List<String> list = deviceSettingsUiState.releaseNotes;
            // The width is the screen width in dp minus 56, capped at 400: a 360 dp screen gives
            // 304, and a 600 dp screen gives 400.
            int min = Math.min(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - 56, 400);
            float f = min;
            // Readiness is true while charging or when the battery is at 30 or above, so a battery
            // of 29 while not charging gives false.
            FirmwarePromptKt.FirmwarePrompt(str, str2, str3, list, this.enabled, this.first, this.second, SizeKt.width(Modifier.Companion, f), this.device.currentVersion, this.device.charging || this.device.battery >= 30, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
