/*
 * Connection error callback. invoke casts its argument to Throwable, rejects null and passes it to
 * the stored ConnectErrorCallback before logging it with the connection's b() value.
 */
package app.ble.connect;

import android.util.Log;

import ke.q0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 连接出错时通知回调并记录日志，然后返回 kf.r_2.f。
 */
public final class ConnectErrorHandler implements Function1 {
    public final ConnectErrorCallback handler;
    public final q0_2 connection;

    public ConnectErrorHandler(ConnectErrorCallback handler, q0_2 connection) {
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The callback runs before the log line, so an exception thrown by the callback skips both
        // the log and the return value.
        this.handler.invoke(throwable);
        Log.d("BleLog", "connect " + this.connection.b() + " error:" + throwable.getMessage());
        return kf.r_2.f;
    }
}
