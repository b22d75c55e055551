/*
 * Zero-argument action that passes a captured int to a captured callback, and does nothing when
 * the callback is null.
 */
package app.memo.ui2;

import jg.NoArgFunction;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class InvokeCallbackWithArg implements NoArgFunction {
    public final Function1 $callback;
    public final int $value;

    public InvokeCallbackWithArg(int i, Function1 function1) {
        this.$callback = function1;
        this.$value = i;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.$callback;
        // A null callback is allowed here, so callers may build this action without a listener.
        if (function1 != null) {
            function1.invoke(this.$value);
        }
        return Unit.INSTANCE;
    }
}
