/*
 * Three factories chosen by kind. Kind 0 builds UpgradeCallbacks for an activity, each entry a
 * function reference bound to one of its methods. This is the UpgradeCallbacks type that
 * UpgradeContent reads from the activity's lazyModel. Kind 1 returns the state holder held by a
 * ViewModelHolder's stateHolderLazy. Any other kind builds an activity DAO over the given
 * database.
 */
package app.ble.firmware;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.BackPressLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.CloseDialogLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.EnableBluetoothLambda;
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity.RetryUpgradeLambda;
import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import kotlin.jvm.functions.Function0;

import model.ViewModelHolder;

import state.StateHolder;

import app.health.dao.ActivityDaoImpl;

public final class UpgradeSupplier implements Function0 {
    public final int kind;
    public final Object payload;


    public UpgradeSupplier(int value, Object arg2) {
        kind = value;
        payload = arg2;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Object obj = payload;
        switch(k) {
            case 0:
                FirmwareUpgradeActivity activity_ = (FirmwareUpgradeActivity)obj;
                int index = FirmwareUpgradeActivity.DEFAULT_INDEX;
                // Each reference records its method name and JVM signature, which Kotlin uses for
                // the reference's reflection and equality.
                return new UpgradeCallbacks(
                    new BackPressLambda(0, activity_, FirmwareUpgradeActivity.class, "requestStop", "requestStop()V", 0),
                    new CloseDialogLambda(0, activity_, FirmwareUpgradeActivity.class, "close", "close()V", 0),
                        new RetryUpgradeLambda(0, activity_, FirmwareUpgradeActivity.class, "retry", "retry()V", 0),
                            new EnableBluetoothLambda(0, activity_, FirmwareUpgradeActivity.class, "requestEnableBluetooth", "requestEnableBluetooth()V", 0));
            case 1:
                // The value comes from stateHolderLazy, whose first access creates the holder.
                return (StateHolder)((ViewModelHolder)obj).stateHolderLazy.getValue();
            default:
                // A fresh DAO is returned on every invoke.
                HealthDatabase_Impl db_ = (HealthDatabase_Impl)obj;
                return new ActivityDaoImpl(db_);
        }
    }
}
