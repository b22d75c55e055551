@file:JvmName("FirmwareUpgradeUiKt")

package app.ble.firmware

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.AppDismissableDialog
import app.dialog.Components
import app.firmware.FirmwareUpgradeState
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import com.oblanex.app.R
import theme.ThemeProvider

// FirmwareUpgradeUiKt.java, UpgradeScreenComposable.java, UpgradeContent.java and the other Java files of this package that
// draw the screen are the decompiled twin of this file (out of the build).

private val primaryTextColor = Color(theme.ThemePalettes.accentPrimary.toULong())
private val secondaryTextColor = Color(theme.ThemePalettes.accentSecondary.toULong())

/** The upgrade activity's content: the app theme around the screen, once the activity has a state. */
@Composable
fun UpgradeScreenComposable(activity: FirmwareUpgradeActivity) {
    val content: @Composable () -> Unit = {
        val state = activity.upgradeUiState.value
        if (state != null) {
            drawUpgradeScreen(
                state, activity.screenActions, activity.leaveConfirmPending.value,
                { activity.stopUpgrade() }, { activity.leaveConfirmPending.value = false },
            )
        }
    }
    ThemeProvider.ProvideTheme(content as Function2<Composer, Int, Unit>, currentComposer, 48)
}

/**
 * The whole upgrade screen: title, device and version, the progress (download 0-50 %, install 50-100 %, reboot/reset) while
 * the run goes on, the gate or failure message, the buttons (stop while running; retry/close after a failure or a gate;
 * Bluetooth on; done), and the stop confirmation.
 */
@Composable
fun drawUpgradeScreen(
    state: FirmwareUpgradeUiState,
    actions: UpgradeCallbacks,
    showStopConfirm: Boolean,
    onConfirmStop: () -> Unit,
    onDismissStop: () -> Unit,
) {
    val upgrade = state.upgrade
    val blocked = state.blocked
    val done = upgrade is FirmwareUpgradeState.DoneState
    val failed = state.failedState
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().padding(horizontal = 24.dp).padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            val title = when {
                done -> R.string.ble_firmware_upgrade_done_title
                failed == null && blocked == null -> R.string.ble_firmware_upgrade_title
                else -> R.string.ble_firmware_upgrade_failed_title
            }
            Text(stringResource(title), color = primaryTextColor, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            val subtitle = if (state.version.isNotBlank()) state.deviceName + " \u00b7 " + state.version else state.deviceName
            Text(subtitle, color = secondaryTextColor, fontSize = 13.sp, textAlign = TextAlign.Center)
            if (!done && failed == null && blocked == null) {
                Spacer(Modifier.height(28.dp))
                val progress = when (upgrade) {
                    is FirmwareUpgradeState.DownloadingState -> upgrade.percent
                    is FirmwareUpgradeState.ConnectingState -> 50
                    is FirmwareUpgradeState.UploadingState -> upgrade.percent
                    is FirmwareUpgradeState.RebootingState, is FirmwareUpgradeState.ResettingState -> 100
                    else -> 0
                }.coerceIn(0, 100)
                val status = when (upgrade) {
                    is FirmwareUpgradeState.DownloadingState -> stringResource(R.string.ble_settings_firmware_downloading, upgrade.percent)
                    is FirmwareUpgradeState.ConnectingState -> stringResource(R.string.ble_settings_firmware_uploading, 50)
                    is FirmwareUpgradeState.UploadingState -> stringResource(R.string.ble_settings_firmware_uploading, upgrade.percent)
                    is FirmwareUpgradeState.RebootingState -> stringResource(R.string.ble_settings_firmware_rebooting)
                    is FirmwareUpgradeState.ResettingState -> stringResource(R.string.ble_settings_firmware_resetting)
                    else -> stringResource(R.string.ble_settings_firmware_downloading, 0)
                }
                LinearProgressIndicator({ progress / 100f }, Modifier.fillMaxWidth())
                Spacer(Modifier.height(8.dp))
                Text(status, color = secondaryTextColor, fontSize = 13.sp)
                Spacer(Modifier.height(14.dp))
                Text(stringResource(R.string.ble_firmware_upgrade_hint), color = secondaryTextColor, fontSize = 12.sp, textAlign = TextAlign.Center)
            }
            // No message once the blocking condition has cleared (Bluetooth back on, battery back up).
            val display = state.displayState
            val cleared = (display == BleConnectionState.BluetoothOff && state.bluetoothOn) ||
                (display == BleConnectionState.LowBattery && state.batteryOk)
            val message = when {
                cleared -> null
                display == null -> failed?.let { stringResource(R.string.ble_settings_firmware_failed, it.errorCode) }
                display == BleConnectionState.LinkLost && failed != null -> stringResource(R.string.ble_settings_firmware_failed, failed.errorCode)
                display == BleConnectionState.BluetoothOff -> stringResource(R.string.ble_firmware_upgrade_bt_off)
                display == BleConnectionState.LinkLost -> stringResource(R.string.ble_firmware_upgrade_link_lost)
                display == BleConnectionState.Offline -> stringResource(R.string.ble_settings_connect_first)
                display == BleConnectionState.LowBattery -> stringResource(R.string.ble_settings_firmware_low_battery, 30)
                else -> stringResource(R.string.ble_settings_firmware_check_failed)
            }
            if (message != null) {
                Spacer(Modifier.height(16.dp))
                val color = if (display == BleConnectionState.LowBattery) colorResource(R.color.ble_update_red) else secondaryTextColor
                Text(message, color = color, fontSize = 13.sp, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.weight(1f))
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when {
                    done -> Components.ActionItem(stringResource(R.string.ble_firmware_upgrade_done)) { actions.closeAction.invoke() }
                    display == BleConnectionState.BluetoothOff && !state.bluetoothOn -> {
                        Components.ActionItem(stringResource(R.string.ble_firmware_upgrade_enable_bt)) { actions.enableBluetoothAction.invoke() }
                        Components.ActionButton(stringResource(R.string.ble_firmware_upgrade_back)) { actions.closeAction.invoke() }
                    }
                    failed != null || blocked != null -> {
                        Components.ActionItem(stringResource(R.string.ble_firmware_upgrade_retry)) { actions.retryAction.invoke() }
                        Components.ActionButton(stringResource(R.string.ble_firmware_upgrade_back)) { actions.closeAction.invoke() }
                    }
                    else -> Components.ActionButton(stringResource(R.string.ble_firmware_upgrade_stop)) { actions.stopAction.invoke() }
                }
            }
        }
        if (showStopConfirm) {
            AppDismissableDialog(
                stringResource(R.string.ble_firmware_upgrade_stop_title), stringResource(R.string.ble_settings_confirm),
                onConfirmStop, onDismissStop, stringResource(R.string.ble_firmware_upgrade_stop_msg),
                stringResource(R.string.ble_settings_cancel),
            )
        }
    }
}
