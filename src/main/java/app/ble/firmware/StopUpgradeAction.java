/*
 * Two no-argument actions chosen by kind. Kind 0 carries out a confirmed user stop of a firmware
 * upgrade. It clears the pending leave prompt and logs the device address and state. It then
 * cancels the restore job and the active upgrader if either exists, resets the controller's shared
 * state, publishes the idle state and finishes the activity. Any other kind returns a new cycle
 * DAO over the given database.
 */
package app.ble.firmware;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;
import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import app.health.dao.CycleDaoImpl;

import app.firmware.FirmwareUpgradeController;
import app.firmware.FirmwareUpgradeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.firmware.FirmwareUpgrader;

import android.util.Log;

public final class StopUpgradeAction implements Function0 {
    public final int kind;
    public final Object payload;


    public StopUpgradeAction(int value, Object arg2) {
        kind = value;
        payload = arg2;
    }

    @Override
    public final Object invoke() {
        int currentKind = kind;
        Object obj = payload;
        switch(currentKind) {
            case 0:
                FirmwareUpgradeActivity activity = (FirmwareUpgradeActivity)obj;
                int index = FirmwareUpgradeActivity.DEFAULT_INDEX;
                activity.leaveConfirmPending.setValue(false);
                FirmwareUpgradeController controller = FirmwareUpgradeController.INSTANCE;
                controller.getClass();
                String mac = FirmwareUpgradeController.upgradingMac;
                MutableStateFlow state = FirmwareUpgradeController.state;
                // Logs the user-initiated stop with the MAC address and the current state value
                // under the BleLog tag.
                String msg = "[FwUpgrade] 用户主动中断升级 mac=" + mac + " state=" + state.getValue();
                Log.i("BleLog", msg);
                // The restore job and the upgrader are both optional; null means there is nothing
                // to cancel, and that step is skipped.
                Job restoreJob = FirmwareUpgradeController.restoreJob;
                if(restoreJob != null) {
                    restoreJob.cancel(null);
                }
                FirmwareUpgrader upgrader = FirmwareUpgradeController.controller;
                if(upgrader != null) {
                    upgrader.cancel();
                }
                // reset runs before idle is published, so collectors of state receive the idle
                // value only after reset has returned.
                FirmwareUpgradeController.reset();
                FirmwareUpgradeState idleState = FirmwareUpgradeState.IdleState.INSTANCE;
                state.setValue(idleState);
                // The activity is finished last, once the upgrade has been torn down.
                activity.finish();
                return Unit.INSTANCE;
            default:
                HealthDatabase_Impl database = (HealthDatabase_Impl)obj;
                return new CycleDaoImpl(database);
        }
    }
}
