/*
 * Wraps a no-argument action so the wrapper returns Unit. Each call runs the wrapped action and
 * discards its result.
 */
package app.memo.ui2;

import core.Unit;
import functions.Function0;

public final class InvokingAction implements Function0 {
    public final Function0 action;

    public InvokingAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
