/*
 * Boolean callback that ignores its value; unboxing still throws NullPointerException when given
 * null.
 */
package app.ble.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda implementation.
public final class NoOpBooleanConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
