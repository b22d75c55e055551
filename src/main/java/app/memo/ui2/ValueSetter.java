/*
 * Casts the argument to b2.u_2 and writes it into the captured state; a null argument fails
 * Kotlin's parameter check before the state changes.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements Function1 {
    public final s0.s1_2 $state;

    public ValueSetter(s0.s1_2 mutableState2) {
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.u_2 it = (b2.u_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$state.setValue(it);
        return Unit.INSTANCE;
    }
}
