/*
 * Suspended state of the restore-factory-then-reconnect step, holding the device and its MAC; n
 * stores the resumed value, sets the sign bit of label and resumes through the static
 * FirmwareUpgradeController.recoverAfterUpgrade, passing owner and this frame.
 */
package app.firmware;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.FirmwareUpgradeController", f = "FirmwareUpgradeController.kt", l = {229,
        234, 237, 241}, m = "restoreFactoryThenReconnect")
public final class RestoreFactoryContinuation extends bg.d_2 {
    public va.BleDevice device;
    public String deviceMac;
    public final FirmwareUpgradeController owner;
    public Object result;
    public int label;

    public RestoreFactoryContinuation(FirmwareUpgradeController firmwareUpgradeController, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareUpgradeController;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return FirmwareUpgradeController.recoverAfterUpgrade(owner, null, this);
    }
}
