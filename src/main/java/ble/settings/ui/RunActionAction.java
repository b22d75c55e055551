/*
 * Wraps a BackNavigationAction so it can be used where a Function0 is expected; it runs the
 * action, discards that action's result and returns Unit.
 */
package ble.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunActionAction implements Function0 {
    public final BackNavigationAction action;

    public RunActionAction(BackNavigationAction backNavigationAction) {
        this.action = backNavigationAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
