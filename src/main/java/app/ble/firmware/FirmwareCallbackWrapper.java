/*
 * Wraps a callback as a Function0 whose invoke runs it and throws away whatever the callback
 * returns.
 */
package app.ble.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards to the wrapped callback and returns Unit.
public final class FirmwareCallbackWrapper implements Function0 {
    public final kg.k_2 action;

    public FirmwareCallbackWrapper(Function0 function0) {
        // Only a kg.k_2 is accepted here; any other Function0 fails this cast with
        // ClassCastException.
        this.action = (kg.k_2) function0;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.action).invoke();
        return Unit.INSTANCE;
    }
}
