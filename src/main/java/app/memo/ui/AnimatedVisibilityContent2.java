/*
 * Renders MemoRingOverlay.RingSyncBall as the body of a three-argument callable. It passes the
 * stored progress, or an all-zero Progress when none was given, together with a
 * HeartRateInsertTransaction. That object is built and handed to composer.C only when composer.g()
 * returns s0.m_2.a_2.a; any other value from composer.g() is passed on as it is.
 */
package app.memo.ui;

import app.memo3.MemoLiveFlows;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent2 implements Function3 {
    public final MemoLiveFlows.Progress insets;

    public AnimatedVisibilityContent2(MemoLiveFlows.Progress progress) {
        this.insets = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.k_2 animatedVisibilityScope = (s.k_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        MemoLiveFlows.Progress progress = this.insets;
        // A null progress becomes Progress(0, 0, 0, 0), so RingSyncBall is never handed null here.
        if (progress == null) {
            progress = new MemoLiveFlows.Progress(0, 0, 0, 0);
        }
        Object rememberedValue = composer.g();
        if (rememberedValue == s0.m_2.a_2.a) {
            rememberedValue = new HeartRateInsertTransaction();
            composer.C(rememberedValue);
        }
        MemoRingOverlay.RingSyncBall(progress, (jg.a_2) rememberedValue, composer, 48);
        return vf.s_2.a;
    }
}
