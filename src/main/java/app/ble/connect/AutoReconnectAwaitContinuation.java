/*
 * Continuation for AutoReconnect.awaitNextAttempt. Besides the resumed value and flag word, it
 * carries fields for an address, a delay, three timing values and a connected flag, which
 * awaitNextAttempt keeps across a suspension. n re-enters that method with this object.
 */
package app.ble.connect;

import java.util.concurrent.ConcurrentHashMap;

// AutoReconnect.awaitNextAttempt 的续体
@bg.f_2(c = "com.oblanex.ai.ble.manager.AutoReconnect", f = "AutoReconnect.kt", l = 193, m = "awaitNextAttempt")
public final class AutoReconnectAwaitContinuation extends bg.d_2 {
    public Object result;
    public int resultFlags;
    public String address;
    public long delayMs;
    public long waitUntil;
    public long startedAt;
    public long remainingMs;
    public boolean wasConnected;

    public AutoReconnectAwaitContinuation(zf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        ConcurrentHashMap.KeySetView<String, Boolean> addresses = AutoReconnect.addresses;
        return AutoReconnect.awaitNextAttempt(null, 0L, this);
    }

}
