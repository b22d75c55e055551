/*
 * Bundles the seventeen actions that the device settings screen can trigger into one object with
 * final fields, so that pieces such as ToggleActionRunner and ConnectionStateAction take a single
 * reference. SettingsCallbackFactory builds the bundle for a DeviceSettingsActivity and binds
 * fifteen of the actions to the activity methods whose names they carry. The other two, host and
 * activityLambda, are plain Function0 values. Because the fields are final, a different set of
 * actions needs a new instance.
 */
package ble.settings.ui;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$ChangeLightAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$ChangeShortVideoAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$ChangeWearHandAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$DisconnectAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$DismissBondHintAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$DismissFirmwarePromptAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$FindDeviceAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$OpenBluetoothSettingsAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$OpenRemoteCameraAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$OpenUpgradePageAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$RefreshBatteryAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$ShowFirmwarePromptAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$StartHidBondAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$ToastConnectFirstAction;
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity$UnbindAction;

import kotlin.jvm.functions.Function0;

public final class DeviceSettingsCallbacks {
    /**
     * SettingsCallbackFactory fills this with a BackNavigationAction that holds the activity.
     */
    public final Function0 host;
    /**
     * Bound to changeWearHand(I)V, so invoking it takes one int.
     */
    public final DeviceSettingsActivity$ChangeWearHandAction changeWearHand;
    /**
     * Bound to changeLight(IIZ)V, so invoking it takes two ints and a boolean.
     */
    public final DeviceSettingsActivity$ChangeLightAction changeLight;
    public final DeviceSettingsActivity$ShowFirmwarePromptAction showFirmwarePrompt;
    public final DeviceSettingsActivity$DismissFirmwarePromptAction dismissFirmwarePrompt;
    public final DeviceSettingsActivity$OpenUpgradePageAction openUpgradePage;
    public final DeviceSettingsActivity$FindDeviceAction findDevice;
    public final DeviceSettingsActivity$RefreshBatteryAction refreshBattery;
    /**
     * ToggleActionRunner runs this through b() when the state is not connected;
     * SettingsCallbackFactory fills it with DeviceSettingsAction(2, activity).
     */
    public final Function0 activityLambda;
    /**
     * ToggleActionRunner runs this through b() when the state is connected.
     */
    public final DeviceSettingsActivity$DisconnectAction disconnect;
    public final DeviceSettingsActivity$UnbindAction unbind;
    public final DeviceSettingsActivity$OpenBluetoothSettingsAction openBluetoothSettings;
    public final DeviceSettingsActivity$DismissBondHintAction dismissBondHint;
    /**
     * ConnectionStateAction runs this when the state is not connected. When the state is connected
     * it runs openRemoteCamera or startHidBond instead, depending on hidBonded.
     */
    public final DeviceSettingsActivity$ToastConnectFirstAction toastConnectFirst;
    /**
     * Bound to changeShortVideo(Z)V, so invoking it takes one boolean.
     */
    public final DeviceSettingsActivity$ChangeShortVideoAction changeShortVideo;
    public final DeviceSettingsActivity$OpenRemoteCameraAction openRemoteCamera;
    public final DeviceSettingsActivity$StartHidBondAction startHidBond;

    /**
     * The arguments are positional, so SettingsCallbackFactory must pass them in exactly this
     * order. The first and ninth are both Function0, so swapping them would still compile but
     * would exchange the back action with activityLambda.
     */
    public DeviceSettingsCallbacks(Function0 backNavigationAction, DeviceSettingsActivity$ChangeWearHandAction changeWearHandAction, DeviceSettingsActivity$ChangeLightAction changeLightAction, DeviceSettingsActivity$ShowFirmwarePromptAction showFirmwarePromptAction, DeviceSettingsActivity$DismissFirmwarePromptAction dismissFirmwarePromptAction, DeviceSettingsActivity$OpenUpgradePageAction openUpgradePageAction, DeviceSettingsActivity$FindDeviceAction findDeviceAction, DeviceSettingsActivity$RefreshBatteryAction refreshBatteryAction, Function0 deviceSettingsAction, DeviceSettingsActivity$DisconnectAction disconnectAction, DeviceSettingsActivity$UnbindAction unbindAction, DeviceSettingsActivity$OpenBluetoothSettingsAction openBluetoothSettingsAction, DeviceSettingsActivity$DismissBondHintAction dismissBondHintAction, DeviceSettingsActivity$ToastConnectFirstAction toastConnectFirstAction, DeviceSettingsActivity$ChangeShortVideoAction changeShortVideoAction, DeviceSettingsActivity$OpenRemoteCameraAction openRemoteCameraAction, DeviceSettingsActivity$StartHidBondAction startHidBondAction) {
        this.host = backNavigationAction;
        this.changeWearHand = changeWearHandAction;
        this.changeLight = changeLightAction;
        this.showFirmwarePrompt = showFirmwarePromptAction;
        this.dismissFirmwarePrompt = dismissFirmwarePromptAction;
        this.openUpgradePage = openUpgradePageAction;
        this.findDevice = findDeviceAction;
        this.refreshBattery = refreshBatteryAction;
        this.activityLambda = deviceSettingsAction;
        this.disconnect = disconnectAction;
        this.unbind = unbindAction;
        this.openBluetoothSettings = openBluetoothSettingsAction;
        this.dismissBondHint = dismissBondHintAction;
        this.toastConnectFirst = toastConnectFirstAction;
        this.changeShortVideo = changeShortVideoAction;
        this.openRemoteCamera = openRemoteCameraAction;
        this.startHidBond = startHidBondAction;
    }
}
