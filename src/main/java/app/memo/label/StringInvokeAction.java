/*
 * Binds a string to a one-argument callback so it can act as a no-argument action. Invoking passes
 * value to callback only if enabled was true at construction, and does nothing otherwise.
 */
package app.memo.label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringInvokeAction implements Function0 {
    public final Function1 callback;
    public final boolean enabled;
    public final String value;

    public StringInvokeAction(String str, Function1 function1, boolean z) {
        this.enabled = z;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.callback.invoke(this.value);
        }
        return Unit.INSTANCE;
    }
}
