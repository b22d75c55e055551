/*
 * Builds the retry response to an error stream. invoke casts its argument to we.i, rejects null,
 * and passes errors.h a RetryErrorMapperFunction wrapping a new RetryErrorMapper, with
 * Integer.MAX_VALUE as the second argument.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 处理错误流：每个错误交给 RetryErrorMapper 展开。
 */
public final class ErrorRetryHandler implements Function1 {
    public final ConnectErrorCallback retryHandler;
    public final String tag;

    public ErrorRetryHandler(ConnectErrorCallback retryHandler, String tag) {
        this.retryHandler = retryHandler;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        we.i errors = (we.i) obj;
        Intrinsics.checkNotNullParameter(errors, "errors");
        // One RetryErrorMapper is built per invoke call, so every error from this stream goes
        // through the same instance with the same callback and tag.
        RetryErrorMapper handler = new RetryErrorMapper(this.retryHandler, this.tag);
        return errors.h(new RetryErrorMapperFunction(handler), Integer.MAX_VALUE);
    }
}
