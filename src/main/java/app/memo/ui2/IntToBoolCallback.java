/*
 * Adapts an int callback to a boolean one: 0 is forwarded as true, and any other value, negatives
 * included, as false.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;

import vf.Unit;

public final class IntToBoolCallback implements Function1 {
    public final Function1 callback;

    public IntToBoolCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public Object invoke(Object arg) {
        // A null or non-Integer argument throws here before the callback runs.
        int value = ((Integer) arg).intValue();
        Function1 function1 = this.callback;
        function1.invoke(Boolean.valueOf(value == 0));
        return Unit.INSTANCE;
    }
}
