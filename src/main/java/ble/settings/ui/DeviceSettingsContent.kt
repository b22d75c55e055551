package ble.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ble.connect.DeviceConnectController
import app.dialog.AppDismissableDialog
import app.dialog.Components
import app.firmware.FirmwareUpgradeState
import com.oblanex.app.R
import kotlinx.coroutines.delay
import theme.ThemeColors
import theme.ThemeProvider

/**
 * The device settings screen (DeviceSettingsContent.java and its Content and Action classes are the decompiled twin, out of
 * the build): top bar, the ring's card (name, MAC, status, battery: a tap asks the ring again), connect/disconnect, find
 * device, light levels and wear hand, the remote-control rows, the firmware section, Bluetooth settings and unbind, with
 * the unbind confirmation, the system-pairing hint and the firmware prompt dialogs. Every action is one of the activity's
 * callbacks (DeviceSettingsCallbacks).
 */
object DeviceSettingsContent {

    @JvmStatic
    @Composable
    fun SettingsScreen(state: DeviceSettingsUiState, actions: DeviceSettingsCallbacks) {
        val colors = ThemeProvider.colorsLocal.current as ThemeColors
        val text = Color(colors.text.toULong())
        val muted = Color(colors.textMuted.toULong())
        var showUnbindConfirm by remember { mutableStateOf(false) }
        Components.Screen {
            Column(Modifier.fillMaxSize()) {
                Components.TopBar(stringResource(R.string.ble_settings_title), { actions.host.invoke() })
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Components.Panel(Modifier.fillMaxWidth()) {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text(state.displayName, color = text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                            Text(stringResource(R.string.ble_settings_mac) + " " + state.mac, color = muted, fontSize = 13.sp)
                            Text(
                                stringResource(if (state.connected) R.string.ble_settings_connected else R.string.ble_settings_disconnected),
                                color = muted, fontSize = 14.sp,
                            )
                            val battery = when {
                                state.battery !in 0..100 -> stringResource(R.string.ble_settings_battery_unknown)
                                state.connected && state.charging -> "${state.battery}% · " + stringResource(R.string.ble_settings_charging)
                                else -> "${state.battery}%"
                            }
                            Text(
                                battery,
                                Modifier.clickable { if (state.connected) actions.refreshBattery.invoke() else actions.toastConnectFirst.invoke() },
                                color = text, fontSize = 16.sp,
                            )
                            if (!(state.connected && state.charging) && state.battery in 0..14) {
                                Text(stringResource(R.string.ble_battery_charge_now), color = muted, fontSize = 13.sp)
                            }
                        }
                    }
                    val connectLabel = when {
                        state.connected -> R.string.ble_device_disconnect
                        state.connecting -> R.string.ble_device_connecting
                        state.unreachable -> R.string.ble_device_unreachable
                        else -> R.string.ble_device_connect
                    }
                    Components.ActionItem(stringResource(connectLabel), enabled = !state.connecting) {
                        if (state.connected) actions.disconnect.invoke() else actions.activityLambda.invoke()
                    }
                    Components.ActionButton(stringResource(R.string.ble_settings_find_device)) {
                        if (state.connected) actions.findDevice.invoke() else actions.toastConnectFirst.invoke()
                    }
                    if (state.hasScreen) {
                        Components.Panel(Modifier.fillMaxWidth()) {
                            Column {
                                LightRow(stringResource(R.string.ble_settings_light_day), state.dayLight, 1, state, actions)
                                LightRow(stringResource(R.string.ble_settings_light_night), state.nightLight, 0, state, actions)
                            }
                        }
                    }
                    Components.Panel(Modifier.fillMaxWidth()) {
                        Column {
                            Text(stringResource(R.string.ble_settings_wear_hand), color = text, fontSize = 16.sp)
                            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                for ((hand, label) in listOf(0 to R.string.ble_settings_wear_left, 1 to R.string.ble_settings_wear_right)) {
                                    Text(
                                        stringResource(label),
                                        Modifier.clickable { actions.changeWearHand.invoke(hand) }.padding(8.dp),
                                        color = if (state.wearHand == hand) Color(colors.accent.toULong()) else muted,
                                        fontWeight = if (state.wearHand == hand) FontWeight.Bold else FontWeight.Normal,
                                    )
                                }
                            }
                        }
                    }
                    // As the decompiled twin (SettingsColumnContent / LocateDeviceRow): the panel for a model on the
                    // upgradable_bles list, its rows live while connected with the ring's recorder on.
                    if (state.isUpgradable) {
                        Components.Panel(Modifier.fillMaxWidth()) {
                            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                Text(stringResource(R.string.ble_settings_remote_control), color = text, fontSize = 16.sp)
                                if (!state.hidBonded) {
                                    Text(
                                        stringResource(R.string.ble_settings_remote_control_need_bond),
                                        Modifier.clickable { actions.startHidBond.invoke() },
                                        color = muted, fontSize = 13.sp,
                                    )
                                }
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(stringResource(R.string.ble_settings_short_video), Modifier.weight(1f), color = text)
                                    Switch(state.shortVideoOn == true, { on -> actions.changeShortVideo.invoke(on) }, enabled = state.connected && state.showsRemoteControl)
                                }
                                // As RemoteControlContent: the row runs the first commit's ConnectionStateAction, remembered per
                                // state and callbacks (not connected: toast; connected, not HID-bonded: bond; else the camera).
                                val openCamera = remember(state, actions) { ConnectionStateAction(state, actions) }
                                Text(
                                    stringResource(R.string.ble_settings_remote_camera_go),
                                    Modifier.clickable { openCamera.invoke() }.padding(vertical = 4.dp),
                                    color = Color(colors.accent.toULong()),
                                )
                            }
                        }
                    }
                    FirmwareSection(state, actions, text, muted)
                    Components.ActionButton(stringResource(R.string.ble_settings_unbind_bond_open)) { actions.openBluetoothSettings.invoke() }
                    Components.ActionButton(stringResource(R.string.ble_settings_unbind)) { showUnbindConfirm = true }
                }
            }
        }
        if (showUnbindConfirm) {
            AppDismissableDialog(
                stringResource(R.string.ble_settings_unbind_confirm_title), stringResource(R.string.ble_settings_confirm),
                { showUnbindConfirm = false; actions.unbind.invoke() }, { showUnbindConfirm = false },
                stringResource(R.string.ble_settings_unbind_confirm_msg), stringResource(R.string.ble_settings_cancel),
            )
        }
        if (state.unbindBondHintVisible) {
            AppDismissableDialog(
                stringResource(R.string.ble_settings_unbind_bond_title), stringResource(R.string.ble_settings_unbind_bond_open),
                { actions.openBluetoothSettings.invoke() }, { actions.dismissBondHint.invoke() },
                stringResource(R.string.ble_settings_unbind_bond_msg, state.displayName), stringResource(R.string.ble_settings_unbind_bond_later),
            )
        }
        if (state.promptVisible) {
            // As PairingSheet: "Update now" only while charging or at >= 30 % (else the low-battery hint); while too low the
            // ring is asked for its battery every 8 s, first after 8 s (FirmwareBatteryPoll); a forced prompt has no "Later"
            // and back or an outside tap do not close it.
            val batteryOk = state.charging || state.battery >= 30
            LaunchedEffect(state.mac, batteryOk) {
                while (!batteryOk) {
                    delay(8000)
                    DeviceConnectController.getConnection(state.mac)?.let { d -> d.protocol()?.requestVoltage(d) }
                }
            }
            Dialog({ actions.dismissFirmwarePrompt.invoke() }, DialogProperties(!state.forceUpgrade, !state.forceUpgrade, usePlatformDefaultWidth = false)) {
                Components.Panel(Modifier.width(minOf(LocalConfiguration.current.screenWidthDp - 56, 400).dp)) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text(stringResource(R.string.ble_firmware_prompt_title), color = text, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                        Text(
                            stringResource(if (state.forceUpgrade) R.string.ble_firmware_prompt_subtitle_force else R.string.ble_firmware_prompt_subtitle) +
                                (state.latestVersion?.let { "\n" + it } ?: "") + state.releaseNotes.joinToString("") { "\n" + it },
                            color = muted, fontSize = 13.sp,
                        )
                        if (!batteryOk) Text(stringResource(R.string.ble_settings_firmware_low_battery, 30), color = colorResource(R.color.ble_battery_low), fontSize = 12.sp)
                        if (!state.forceUpgrade) Components.ActionButton(stringResource(R.string.ble_firmware_prompt_later)) { actions.dismissFirmwarePrompt.invoke() }
                        Components.ActionItem(stringResource(R.string.ble_firmware_prompt_upgrade), enabled = batteryOk) { actions.openUpgradePage.invoke() }
                    }
                }
            }
        }
    }

    /** A light level 1..100: values while dragging, then the final one (changeLight(key, value, finished)). */
    @Composable
    private fun LightRow(label: String, value: Int, key: Int, state: DeviceSettingsUiState, actions: DeviceSettingsCallbacks) {
        var level by remember(value) { mutableStateOf(value.toFloat()) }
        Text(label, color = Color((ThemeProvider.colorsLocal.current as ThemeColors).text.toULong()), fontSize = 16.sp)
        Slider(
            level,
            { v -> level = v; actions.changeLight.invoke(key, v.toInt(), false) },
            enabled = state.connected,
            valueRange = 1f..100f,
            onValueChangeFinished = { actions.changeLight.invoke(key, level.toInt(), true) },
        )
    }

    @Composable
    private fun FirmwareSection(state: DeviceSettingsUiState, actions: DeviceSettingsCallbacks, text: Color, muted: Color) {
        Components.Panel(Modifier.fillMaxWidth()) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(stringResource(R.string.ble_settings_firmware), color = text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.ble_settings_firmware_current) + " " + (state.currentVersion ?: "--"), color = muted, fontSize = 14.sp)
                val upgrade = state.upgrade
                // Installing/rebooting/done show as Checking; idle and failed show the check; the rest is a transfer.
                val settling = upgrade is FirmwareUpgradeState.ResettingState || upgrade is FirmwareUpgradeState.RebootingState ||
                    upgrade is FirmwareUpgradeState.DoneState
                val running = if (upgrade is FirmwareUpgradeState.IdleState || settling || upgrade is FirmwareUpgradeState.FailedState) null else when (upgrade) {
                    is FirmwareUpgradeState.DownloadingState -> stringResource(R.string.ble_settings_firmware_downloading, upgrade.percent)
                    is FirmwareUpgradeState.ConnectingState -> stringResource(R.string.ble_settings_firmware_uploading, 50)
                    is FirmwareUpgradeState.UploadingState -> stringResource(R.string.ble_settings_firmware_uploading, upgrade.percent)
                    else -> stringResource(R.string.ble_settings_firmware_downloading, 0)
                }
                val check = if (settling) ActivityHistoryModels.Checking else state.check
                val status = running ?: when (check) {
                    ActivityHistoryModels.Checking -> stringResource(R.string.ble_settings_firmware_checking)
                    ActivityHistoryModels.Offline -> stringResource(R.string.ble_settings_disconnected)
                    ActivityHistoryModels.CheckFailed -> stringResource(R.string.ble_settings_firmware_check_failed)
                    ActivityHistoryModels.Unavailable -> stringResource(R.string.ble_settings_firmware_unavailable)
                    ActivityHistoryModels.UpToDate -> stringResource(R.string.ble_settings_firmware_latest_already)
                    ActivityHistoryModels.Available -> stringResource(R.string.ble_settings_firmware_latest, state.latestVersion ?: "")
                }
                Text(status, color = muted, fontSize = 14.sp)
                if (check == ActivityHistoryModels.Available && upgrade is FirmwareUpgradeState.IdleState) {
                    Components.ActionItem(stringResource(R.string.ble_settings_firmware_update_now), enabled = state.connected) { actions.showFirmwarePrompt.invoke() }
                }
            }
        }
    }
}
