/*
 * Bundles three no-argument actions selected by kind, with payload as their input. Kind 0 sets the
 * activity's leaveConfirmPending to false; the upgrade screen reads that value as its
 * leave-confirmation flag. Kind 1 hands the transcript section to the given selector. Any other
 * kind returns a new device-sync DAO over the given database.
 */
package app.ble.firmware;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;
import com.oblanex.ai.health.data.database.HealthDatabase_Impl;

import app.health.dao.DeviceSyncDaoImpl;

import app.memo.ui2.Section;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Object payload;

    public DismissAction(int value, Object arg2) {
        kind = value;
        payload = arg2;
    }

    @Override
    public final Object invoke() {
        int typeChecked = kind;
        Object obj = payload;
        switch(typeChecked) {
            case 0:
                FirmwareUpgradeActivity act = (FirmwareUpgradeActivity)obj;
                int index = FirmwareUpgradeActivity.DEFAULT_INDEX;
                act.leaveConfirmPending.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                Function1 selectSection = (Function1)obj;
                selectSection.invoke(Section.Transcript.INSTANCE);
                return Unit.INSTANCE;
            default:
                HealthDatabase_Impl db = (HealthDatabase_Impl)obj;
                // Unlike the other kinds, which return Unit, this kind builds and returns a new
                // DAO instance on every call.
                return new DeviceSyncDaoImpl(db);
        }
    }
}
