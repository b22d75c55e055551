/*
 * Casts its argument to Throwable and rejects null, so only a missing or non-Throwable argument
 * raises an exception; any real error passed in is dropped.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;

/**
 * 忽略传入的错误，返回 Unit。
 */
public final class ThrowableIgnorer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
