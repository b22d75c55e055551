/*
 * Wraps a Function0 so that invoking it runs the wrapped action, drops whatever that returns and
 * yields Unit instead.
 */
package app.memo.ui2;

import functions.Function0;
import lang.Unit;

public final class ForwardAction implements Function0 {
    public final Function0 action;

    public ForwardAction(Function0 action) {
        this.action = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
