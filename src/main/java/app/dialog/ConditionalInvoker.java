/*
 * Wraps a one-argument action as a no-argument callback: unless skip is set, it passes the
 * captured int to the action, boxed as an Integer, and it always returns Unit.
 */
package app.dialog;

import base.Unit;

import functions.Function0;

import kotlin.jvm.functions.Function1;

/** skip 为 false 时以 value 调用 action。 */
public final class ConditionalInvoker implements Function0 {
    public final boolean skip;
    public final Function1 action;
    public final int value;

    public ConditionalInvoker(boolean skip, Function1 action, int value) {
        this.skip = skip;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (!skip) {
            Integer index = value;
            action.invoke(index);
        }
        return Unit.INSTANCE;
    }
}
