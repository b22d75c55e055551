/*
 * Callback that stores a newly chosen Period into the held state and returns Unit.
 */
package app.main.ui2;

import app.activity.Period;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.s1_2;
import vf.Unit;

public final class PeriodSelectedAction implements Function1 {
    public final s1_2 state;

    public PeriodSelectedAction(s1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        object = (Period)object;
        // A null period is rejected before the state is touched, so this callback never writes
        // null into it.
        Intrinsics.checkNotNullParameter(object, "it");
        this.state.setValue(object);
        return Unit.INSTANCE;
    }
}
