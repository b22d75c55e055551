/*
 * Error handler for a write. It passes the Throwable to the callback, logs the operation and
 * message under 'BleLog', and returns an empty observable so the stream completes without items.
 */
package app.ble.connect;

import android.util.Log;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import rx.operators.ObservableEmpty;

public final class WriteFailureLogger implements Function1 {
    public final String operation;
    public final Function1 callback;

    /**
     * The first argument is the operation name used in the log text.
     */
    public WriteFailureLogger(String str, Function1 function1) {
        this.callback = function1;
        this.operation = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.callback.invoke(th);
        Log.d("BleLog", "write " + this.operation + " failed:" + th.getMessage());
        return ObservableEmpty.INSTANCE;
    }
}
