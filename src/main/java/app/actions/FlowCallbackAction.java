/*
 * Binds a fixed int to a one-argument Kotlin callback, giving a no-argument action that reports
 * the same value every time it runs.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Passes the captured value to {@link #callback} and returns {@code Unit.INSTANCE}. */
public final class FlowCallbackAction implements Function0 {

    public final Function1 callback;
    public final int value;

    public FlowCallbackAction(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        int tag = AiFlowActivity.TAG;
        // The int is boxed because Function1 takes Object, so the value 3 reaches the callback as
        // Integer 3.
        callback.invoke((Integer) value);
        return Unit.INSTANCE;
    }
}
