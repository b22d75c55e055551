/*
 * Holds the suspended state for MeasurementScreenKt.probeWorn, namely a device, a string, a
 * boolean, the last result and a label.
 */
package app.health.ui;

import app.health.device.WearableDevice;

@bg.f_2(c = "com.oblanex.ai.main.ui.compose.health.MeasurementScreenKt", f = "MeasurementScreen.kt", l = 414, m = "probeWorn")
public final class ProbeWornContinuation extends bg.d_2 {
    public WearableDevice L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;

    public ProbeWornContinuation(zf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so probeWorn can read its state from
        // this object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return MeasurementScreenKt.probeWorn(null, null, false, this);
    }
}
