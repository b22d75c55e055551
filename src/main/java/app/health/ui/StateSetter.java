/*
 * A callback that stores each chosen Period into the captured state holder, replacing the previous
 * value.
 */
package app.health.ui;

import app.activity.Period;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements Function1 {
    public final s0.s1_2 state;

    public StateSetter(s0.s1_2 mutableState2) {
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Period period = (Period) obj;
        // A null period fails this check before the state is touched.
        Intrinsics.checkNotNullParameter(period, "it");
        state.setValue(period);
        return vf.s_2.a;
    }
}
