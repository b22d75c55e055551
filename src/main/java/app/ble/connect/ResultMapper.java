/*
 * Adapts BleLogErrorHandler to the stream library's ThrowingFunction. It serves as the
 * error-resume function that maps a Throwable to a fallback ObservableSource.
 */
package app.ble.connect;

import app.memo.ui.BleLogErrorHandler;

import intrinsics.Intrinsics;

import rx.core.ObservableSource;
import rx.functions.ThrowingFunction;

public final class ResultMapper implements ThrowingFunction {
    public final BleLogErrorHandler handler;

    public ResultMapper(BleLogErrorHandler bleLogErrorHandler) {
        this.handler = bleLogErrorHandler;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) this.handler.invoke(obj);
    }
}
