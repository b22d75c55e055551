/*
 * Each incoming string is passed with 80 to sg.r_2.R and the result stored in errorState; a null
 * input fails the check before errorState changes.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextLimiter implements Function1 {
    public final s0.s1_2 errorState;

    public TextLimiter(s0.s1_2 errorState) {
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object arg) {
        String str = (String) arg;
        Intrinsics.checkNotNullParameter(str, "it");
        errorState.setValue(sg.r_2.R(str, 80));
        return vf.s_2.a;
    }
}
