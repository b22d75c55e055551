/*
 * Casting to we.i makes a non-observable argument fail with ClassCastException.
 * GattSubscribeOrUpdateAction uses this function, wrapped in IdentityObservableFunction, as its
 * mapping step.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 原样返回传入的 Observable。

public final class IdentityFunction implements Function1 {

    @Override
    public final Object invoke(Object param) {
        we.i observable = (we.i) param;
        Intrinsics.checkNotNullParameter(observable, "it");
        return observable;
    }
}
