/*
 * Immutable holder for the four activity actions the upgrade screen can trigger: stop, close,
 * retry and enable Bluetooth.
 */
package app.ble.firmware;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.BackPressLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.CloseDialogLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.EnableBluetoothLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.RetryUpgradeLambda;

public final class UpgradeCallbacks {
    /**
     * Bound to the activity's requestStop when UpgradeSupplier builds the holder; each of the
     * other three is bound to close, retry and requestEnableBluetooth in turn.
     */
    public final BackPressLambda stopAction;
    public final CloseDialogLambda closeAction;
    public final RetryUpgradeLambda retryAction;
    public final EnableBluetoothLambda enableBluetoothAction;

    public UpgradeCallbacks(BackPressLambda backPressLambda, CloseDialogLambda closeDialogLambda, RetryUpgradeLambda retryUpgradeLambda, EnableBluetoothLambda enableBluetoothLambda) {
        this.stopAction = backPressLambda;
        this.closeAction = closeDialogLambda;
        this.retryAction = retryUpgradeLambda;
        this.enableBluetoothAction = enableBluetoothLambda;
    }
}
