/*
 * Error callback that accepts a Throwable and drops it, returning Unit so the caller continues.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;

import stdlib.Unit;

public final class IgnoreErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
