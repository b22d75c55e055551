/*
 * Suspended state of FirmwareUpgradeController.clearLocalHealthData, holding the device id between
 * suspension and resumption; n stores the resumed value, sets the sign bit of label and calls
 * clearLocalHealthData again with this frame.
 */
package app.firmware;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.FirmwareUpgradeController", f = "FirmwareUpgradeController.kt", l = 262, m = "clearLocalHealthData")
public final class ClearHealthDataContinuation extends bg.d_2 {
    public String deviceId;
    public final FirmwareUpgradeController owner;
    public int label;
    public Object result;

    public ClearHealthDataContinuation(FirmwareUpgradeController firmwareUpgradeController, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareUpgradeController;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        FirmwareUpgradeController firmwareUpgradeController = FirmwareUpgradeController.INSTANCE;
        return owner.clearLocalHealthData(null, this);
    }
}
