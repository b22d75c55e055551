/*
 * Holds the suspended state of DeviceConnectController.unbindSystemPairing. The context, MAC,
 * candidate list and loop index are kept across suspension points, and label records where to
 * resume. invokeSuspend saves the incoming result and re-enters unbindSystemPairing with this same
 * continuation.
 */
package app.ble.connect;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectController", f = "DeviceConnectController.kt", l = {495, 505,
        516}, m = "unbindSystemPairing")
public final class UnbindSystemPairingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public String mac;
    public List candidates;
    public int index;
    public final DeviceConnectController controller;

    public UnbindSystemPairingContinuation(DeviceConnectController deviceConnectController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = deviceConnectController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit is the Kotlin coroutine convention that marks a resume; the
        // remaining bits hold the resume point.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for context and MAC; the saved fields of this continuation carry them on
        // resume.
        return this.controller.unbindSystemPairing(null, null, this);
    }
}
