/*
 * Error callback given to the voltage polling query in BleConnector.connect. It rejects a null
 * throwable and otherwise returns Unit without further handling.
 */
package app.ble3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VoltagePollErrorHandler implements Function1<Throwable, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
