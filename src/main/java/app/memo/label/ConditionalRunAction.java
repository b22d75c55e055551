/*
 * Wraps a no-argument callback so that it runs only if the flag given at construction was true;
 * either way invoking returns Unit.
 */
package app.memo.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRunAction implements Function0 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalRunAction(Function0 function0, boolean z) {
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
