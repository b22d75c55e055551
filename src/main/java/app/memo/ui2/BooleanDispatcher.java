/*
 * Adapts a two-argument handler to a one-argument Section callback. Each call reads the shared
 * Boolean state at that moment and passes the section and that value to the handler.
 */
package app.memo.ui2;

import core.Unit;
import functions.Function2;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import runtime.MutableState2;

public final class BooleanDispatcher implements Function1 {
    public final Function2 handler;
    public final MutableState2 state;

    public BooleanDispatcher(Function2 function2, MutableState2 mutableState2) {
        this.handler = function2;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Section section = (Section) obj;
        Intrinsics.checkNotNullParameter(section, "it");
        // The state is read on every call rather than captured at construction, so the handler
        // always gets the latest value.
        Boolean value = (Boolean) this.state.getValue();
        // Unboxing throws a NullPointerException if the state holds null.
        value.booleanValue();
        this.handler.invoke(section, value);
        return Unit.INSTANCE;
    }
}
