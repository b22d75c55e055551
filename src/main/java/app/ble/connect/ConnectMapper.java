/*
 * Adapts BleConnectStarter to the stream library's ThrowingFunction so it can be passed to
 * flatMap. The input is checked for null and the result is cast to ObservableSource.
 */
package app.ble.connect;

import intrinsics.Intrinsics;

import rx.core.ObservableSource;
import rx.functions.ThrowingFunction;

public final class ConnectMapper implements ThrowingFunction {
    public final BleConnectStarter connector;

    public ConnectMapper(BleConnectStarter bleConnectStarter) {
        this.connector = bleConnectStarter;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) this.connector.invoke(obj);
    }
}
