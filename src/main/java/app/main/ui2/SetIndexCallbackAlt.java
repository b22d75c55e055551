/*
 * Unboxes its Integer argument, passes it to state.l and returns Unit, just as SetIndexCallback
 * does. A null argument throws on unboxing.
 */
package app.main.ui2;

import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class SetIndexCallbackAlt implements Function1 {
    public final s0.p1_2 state;

    public SetIndexCallbackAlt(s0.p1_2 state) {
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Integer) obj).intValue();
        this.state.l(iIntValue);
        return Unit.INSTANCE;
    }
}
