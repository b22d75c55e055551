/*
 * Three-argument callable that renders MemoRingOverlay.AckFailedBanner. It passes a
 * ClearSelectionAction built over visibilityState, together with the stored onDismiss.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s0.b4_2;

public final class VisibilityTrackerContent implements Function3 {
    public final b4_2 visibilityState;
    public final jg.a_2 onDismiss;

    public VisibilityTrackerContent(s0.s1_2 mutableState2, jg.a_2 function0) {
        this.visibilityState = mutableState2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.k_2 animatedVisibilityScope = (s.k_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        b4_2 visibilityState = this.visibilityState;
        boolean changed = composer.I(visibilityState);
        Object rememberedValue = composer.g();
        // A new ClearSelectionAction is built when composer.I reports visibilityState as changed
        // or composer.g() yields s0.m_2.a_2.a, so a different state holder gets a fresh action.
        if (changed || rememberedValue == s0.m_2.a_2.a) {
            rememberedValue = new ClearSelectionAction(visibilityState);
            composer.C(rememberedValue);
        }
        MemoRingOverlay.AckFailedBanner((jg.a_2) rememberedValue, this.onDismiss, composer, 0);
        return vf.s_2.a;
    }
}
