package app.ble.connect;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import tf.Schedulers;

import we.Observable;

public final class ReconnectErrorHandler implements Function1 {
    public final ConnectErrorHandler2 $onError;
    public final String $macAddress;

    public ReconnectErrorHandler(ConnectErrorHandler2 $onError, String $macAddress) {
        this.$onError = $onError;
        this.$macAddress = $macAddress;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "error");
        // A timeout is reported as "reconnection" and answered with Observable.q over 2 seconds.
        // Any other error is tagged with the MAC and passed down the stream as an error.
        if (error instanceof TimeoutException) {
            this.$onError.invoke(new Throwable("reconnection"));
            return Observable.q(2L, TimeUnit.SECONDS, Schedulers.b);
        } else {
            String msg = "[" + this.$macAddress + "] connect error: " + error.getMessage();
            return Observable.error(new Throwable(msg, error));
        }
    }
}
