/*
 * Hands the received Throwable to kg.n_2.b and returns Unit.
 */
package app.ble.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRethrower implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        kg.n_2.b((Throwable) obj);
        return Unit.INSTANCE;
    }
}
