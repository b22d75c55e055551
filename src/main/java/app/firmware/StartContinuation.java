/*
 * Suspended state of FirmwareUpgrader.start, keeping the listener and version across its
 * suspension; n stores the resumed value, sets the sign bit of label and calls start again with
 * this frame.
 */
package app.firmware;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.WklFirmwareUpgrader", f = "WklFirmwareUpgrader.kt", l = 84, m = "start")
public final class StartContinuation extends bg.d_2 {
    public FirmwareUpgradeListener listener;
    public final FirmwareUpgrader owner;
    public Object result;
    public String version;
    public int label;

    public StartContinuation(FirmwareUpgrader firmwareUpgrader, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareUpgrader;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.start(null, null, null, this);
    }
}
