/*
 * Suspended state of FirmwareUpgradeController.awaitReconnect, keeping the device MAC and timeout
 * between suspension and resumption; n hands control back to awaitReconnect with this frame.
 */
package app.firmware;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.FirmwareUpgradeController", f = "FirmwareUpgradeController.kt", l = 272, m = "awaitReconnect")
public final class AwaitReconnectContinuation extends bg.d_2 {
    public String deviceMac;
    public final FirmwareUpgradeController owner;
    public int label;
    public Object result;
    public long timeoutMs;

    public AwaitReconnectContinuation(FirmwareUpgradeController firmwareUpgradeController, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareUpgradeController;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The resumed value is kept in result, and the sign bit of label is set before
        // awaitReconnect is called again.
        this.label |= 0x80000000;
        FirmwareUpgradeController firmwareUpgradeController = FirmwareUpgradeController.INSTANCE;
        return owner.awaitReconnect(null, this);
    }
}
