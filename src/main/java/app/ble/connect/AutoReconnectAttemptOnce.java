/*
 * Continuation object for AutoReconnect.attemptOnce. It holds the value a suspended call resumes
 * with and a flag word, and n feeds this object back into attemptOnce so that attemptOnce
 * continues from here.
 */
package app.ble.connect;

import java.util.concurrent.ConcurrentHashMap;

// AutoReconnect.attemptOnce 的续体
@bg.f_2(c = "com.oblanex.ai.ble.manager.AutoReconnect", f = "AutoReconnect.kt", l = 157, m = "attemptOnce")
public final class AutoReconnectAttemptOnce extends bg.d_2 {
    public Object result;
    public int resultFlags;

    public AutoReconnectAttemptOnce(zf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        ConcurrentHashMap.KeySetView<String, Boolean> addresses = AutoReconnect.addresses;
        return AutoReconnect.attemptOnce(null, this);
    }

}
