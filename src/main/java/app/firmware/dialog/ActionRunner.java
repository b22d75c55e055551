/*
 * Wraps a Function0 whose own result is discarded, returning Unit.INSTANCE once the wrapped action
 * has run.
 */
package app.firmware.dialog;

import vf.Unit;

import jg.Function0;

// Runs the wrapped action and returns Unit
public final class ActionRunner implements Function0 {
    public final Function0 action;

    public ActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
