/*
 * Callback that stores each incoming string in the state holder it was built with.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Writes each received string into the held state.
public final class StringStateSetter implements Function1 {

    public final s0.s1_2 state;

    public StringStateSetter(s0.s1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws before the state is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        state.setValue(str);
        return vf.s_2.a;
    }
}
