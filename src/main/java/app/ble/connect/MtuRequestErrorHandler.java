/*
 * invoke casts its argument to Throwable without a null check and reads getMessage for the log
 * line before calling the MonitorErrorOrMtuLogger. A null argument therefore fails before the
 * callback runs.
 */
package app.ble.connect;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * requestMtu 失败时记录日志，并以 null 调用回调。
 */
public final class MtuRequestErrorHandler implements Function1 {
    public final MonitorErrorOrMtuLogger callback;

    public MtuRequestErrorHandler(MonitorErrorOrMtuLogger callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Log.d("BleLog", "requestMtu failed: " + it.getMessage());
        this.callback.invoke(null);
        return vf.s_2.a;
    }
}
