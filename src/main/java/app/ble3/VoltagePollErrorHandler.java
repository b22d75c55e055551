package app.ble3;

import kg.Intrinsics;

import kotlin.jvm.functions.Function1;

import vf.Unit;

/**
 * Discards poll errors and returns Unit. Nothing is logged or rethrown.
 */
public final class VoltagePollErrorHandler implements Function1<Throwable, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable error) {
        Intrinsics.e(error, "it");
        return Unit.a;
    }
}
