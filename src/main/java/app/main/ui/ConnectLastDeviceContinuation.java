/*
 * Holds the context, device support and address of AutoConnect.connectLastDevice while it is
 * suspended, and re-enters connectLastDevice on resume.
 */
package app.main.ui;

import android.content.Context;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import app.cycle.DeviceSupport;

/** Suspend state for AutoConnect.connectLastDevice. */
@DebugMetadata(c = "com.oblanex.ai.main.ui.AutoConnect", f = "AutoConnect.kt", l = 71, m = "connectLastDevice")
public final class ConnectLastDeviceContinuation extends ContinuationImpl {
    public Context spilledContext;
    public DeviceSupport spilledSupport;
    public String spilledAddress;
    public Object result;
    public int labelBits;
    public final AutoConnect autoConnect;

    public ConnectLastDeviceContinuation(AutoConnect self, ContinuationImpl cont) { super(cont); autoConnect = self; }

    /**
     * The top bit of labelBits marks the resumption, and the null context is passed because the
     * spilled fields hold the state.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; return autoConnect.connectLastDevice(null, this); }
}
