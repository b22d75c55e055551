/*
 * One callback class covering two uses, chosen by $context, with flag cast to whatever that use
 * needs.
 */
package app.ui3;

import app.activity.Period;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int $context;
    public final Object flag;

    public DispatchLambda(int context, Object flag) {
        this.$context = context;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 selects the semantics branch. Every other value reaches default, so flag must
        // then be an s0.s1_2 or the cast throws ClassCastException.
        switch (this.$context) {
            case 0:
                {
                    String description = (String) this.flag;
                    k2.c0_2 receiver = (k2.c0_2) value;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    // The String held in flag goes to k2.z_2.d, and the value 0 goes to k2.z_2.e,
                    // on the same receiver.
                    k2.z_2.d(receiver, description);
                    k2.z_2.e(receiver, 0);
                    return vf.s_2.a;
                }
            default:
                {
                    s0.s1_2 state = (s0.s1_2) this.flag;
                    Period period = (Period) value;
                    Intrinsics.checkNotNullParameter(period, "it");
                    // The incoming Period, checked non-null first, becomes the state's new value.
                    state.setValue(period);
                    return vf.s_2.a;
                }
        }
    }
}
