/*
 * Adapts an ErrorRetryHandler to af.e_2. apply rejects a null argument, delegates to the handler
 * and casts the result to we.k_2.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

/**
 * 把 ErrorRetryHandler 适配为 af.e_2。
 */
public final class ErrorRetryFunction implements af.e_2 {
    public final ErrorRetryHandler mapper;

    public ErrorRetryFunction(ErrorRetryHandler mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (we.k_2) this.mapper.invoke(obj);
    }
}
