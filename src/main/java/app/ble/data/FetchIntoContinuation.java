/*
 * Holds the context, two strings and the callback of DeviceCapabilityConfig.fetchInto while it is
 * suspended, and re-enters fetchInto on resume.
 */
package app.ble.data;

import android.content.Context;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import kotlin.jvm.functions.Function1;

/** Suspend state for DeviceCapabilityConfig.fetchInto. */
@DebugMetadata(c = "com.oblanex.ai.ble.data.DeviceCapabilityConfig", f = "DeviceCapabilityConfig.kt", l = 138, m = "fetchInto")
public final class FetchIntoContinuation extends ContinuationImpl {
    /**
     * Arguments of fetchInto kept across its suspension point.
     */
    public Context spilledContext;
    public String spilledFirst;
    public String spilledSecond;
    public Function1 spilledCallback;
    public Object result;
    public int labelBits;
    public final DeviceCapabilityConfig config;

    public FetchIntoContinuation(DeviceCapabilityConfig self, ContinuationImpl cont) { super(cont); config = self; }

    /**
     * Passes null for every argument because the resumed call receives this object; the top bit of
     * labelBits marks the call as a resumption.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; DeviceCapabilityConfig self = DeviceCapabilityConfig.INSTANCE; return config.fetchInto(null, null, null, null, this); }
}
