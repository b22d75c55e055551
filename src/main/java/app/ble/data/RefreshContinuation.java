package app.ble.data;

import android.content.Context;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

/** Suspend state for DeviceCapabilityConfig.warmUpCaches (named refresh in the metadata). */
@DebugMetadata(c = "com.oblanex.ai.ble.data.DeviceCapabilityConfig", f = "DeviceCapabilityConfig.kt", l = {82, 83}, m = "refresh")
public final class RefreshContinuation extends ContinuationImpl {
    // Keeps the context across the suspension points of warmUpCaches.
    public Context spilledContext;
    public Object result;
    public int labelBits;
    public final DeviceCapabilityConfig config;

    public RefreshContinuation(DeviceCapabilityConfig self, ContinuationImpl cont) { super(cont); config = self; }

    // The top bit marks this call as a resumption; the context argument is null here.
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; return config.warmUpCaches(null, this); }
}
