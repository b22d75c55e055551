/*
 * When b() runs it either builds a DeviceSettingsCallbacks bundle for a DeviceSettingsActivity or
 * finishes a MemoLabelActivity, depending on classId. ActivityContentLambda creates the classId 1
 * instance and passes it to MemoLabelScreen, so in that case b() acts as the screen's close
 * action. For classId 0, every call builds a fresh bundle of seventeen new action objects bound to
 * the same activity, so a caller that needs one stable bundle must keep the result.
 */
package ble.settings.ui;

import android.app.Activity;

import app.theme.ThemedActivity;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;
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
import com.oblanex.ai.memo.ui.label.MemoLabelActivity;

import app.memo.ui.DeviceSettingsAction;

public final class SettingsCallbackFactory implements jg.a_2 {
    /**
     * The value 0 builds device settings callbacks, and every other value, including the 1 passed
     * by ActivityContentLambda, finishes the activity. The activity must be of the matching
     * subclass, or the cast in b() throws ClassCastException.
     */
    public final int classId;
    public final ThemedActivity activity;

    public SettingsCallbackFactory(ThemedActivity activity, int i) {
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                DeviceSettingsActivity deviceSettingsActivity = (DeviceSettingsActivity) this.activity;
                int requestCode = DeviceSettingsActivity.requestCode;
                // Each of the fifteen typed actions receives the activity, its class, a method
                // name and a JVM method descriptor. Its leading int equals the descriptor's
                // parameter count: 3 for changeLight(IIZ)V, 1 for changeWearHand(I)V and
                // changeShortVideo(Z)V, and 0 for methods such as findDevice()V. The order of the
                // arguments must match the DeviceSettingsCallbacks constructor.
                return new DeviceSettingsCallbacks(new BackNavigationAction(0, deviceSettingsActivity),
                        new DeviceSettingsActivity$ChangeWearHandAction(1, deviceSettingsActivity, DeviceSettingsActivity.class, "changeWearHand", "changeWearHand(I)V", 0),
                        new DeviceSettingsActivity$ChangeLightAction(3, deviceSettingsActivity, DeviceSettingsActivity.class, "changeLight", "changeLight(IIZ)V", 0),
                        new DeviceSettingsActivity$ShowFirmwarePromptAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "showFirmwarePrompt", "showFirmwarePrompt$ble_release()V", 0),
                        new DeviceSettingsActivity$DismissFirmwarePromptAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "dismissFirmwarePrompt", "dismissFirmwarePrompt$ble_release()V", 0),
                        new DeviceSettingsActivity$OpenUpgradePageAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "openUpgradePage", "openUpgradePage()V", 0),
                        new DeviceSettingsActivity$FindDeviceAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "findDevice", "findDevice()V", 0),
                        new DeviceSettingsActivity$RefreshBatteryAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "refreshBattery", "refreshBattery()V", 0),
                        new DeviceSettingsAction(2, deviceSettingsActivity),
                        new DeviceSettingsActivity$DisconnectAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "disconnect", "disconnect()V", 0),
                        new DeviceSettingsActivity$UnbindAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "unbind", "unbind()V", 0),
                        new DeviceSettingsActivity$OpenBluetoothSettingsAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "openBluetoothSettings", "openBluetoothSettings()V", 0),
                        new DeviceSettingsActivity$DismissBondHintAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "dismissBondHint", "dismissBondHint()V", 0),
                        new DeviceSettingsActivity$ToastConnectFirstAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "toastConnectFirst", "toastConnectFirst()V", 0),
                        new DeviceSettingsActivity$ChangeShortVideoAction(1, deviceSettingsActivity, DeviceSettingsActivity.class, "changeShortVideo", "changeShortVideo(Z)V", 0),
                        new DeviceSettingsActivity$OpenRemoteCameraAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "openRemoteCamera", "openRemoteCamera()V", 0),
                        new DeviceSettingsActivity$StartHidBondAction(0, deviceSettingsActivity, DeviceSettingsActivity.class, "startHidBond", "startHidBond()V", 0));
            default:
                Activity memoLabelActivity = (MemoLabelActivity) this.activity;
                int i = MemoLabelActivity.NONE;
                // finish() is the standard Activity call that closes it; afterwards b() returns
                // vf.s_2.a, the same value that the content lambdas return.
                memoLabelActivity.finish();
                return vf.s_2.a;
        }
    }
}
