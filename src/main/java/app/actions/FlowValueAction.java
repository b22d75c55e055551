/*
 * Turns a ValueSetter plus a fixed int into a no-argument action. Unlike FlowCallbackAction, the
 * callback is typed as ValueSetter rather than a generic Function1.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Passes the captured value to {@link #callback} and returns {@code Unit.INSTANCE}. */
public final class FlowValueAction implements Function0 {

    public final ValueSetter callback;
    public final int value;

    public FlowValueAction(ValueSetter callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        int tag = AiFlowActivity.TAG;
        // The value is boxed to Integer before the call, so the setter receives the same number on
        // every run.
        callback.invoke((Integer) value);
        return Unit.INSTANCE;
    }
}
