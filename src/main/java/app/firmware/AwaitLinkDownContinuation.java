/*
 * Keeps the suspended state of FirmwareUpgrader.awaitLinkDown (its condition, device address and
 * timeout) so the method can continue where it stopped.
 */
package app.firmware;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.WklFirmwareUpgrader", f = "WklFirmwareUpgrader.kt", l = {112, 122}, m = "awaitLinkDown")
public final class AwaitLinkDownContinuation extends bg.d_2 {
    public jg.a_2 condition;
    public String address;
    public long timeoutMs;
    public final FirmwareUpgrader owner;
    public int label;
    public Object result;

    public AwaitLinkDownContinuation(FirmwareUpgrader firmwareUpgrader, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareUpgrader;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // n records the resumed value in result and sets the sign bit of label, then re-enters
        // awaitLinkDown with this frame and a null first argument.
        this.label |= 0x80000000;
        return owner.awaitLinkDown(null, this);
    }
}
