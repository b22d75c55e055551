/*
 * Renders MemoRingOverlay.RingStatus for a progress value with back and next callbacks. It casts
 * the first argument to the composer and ignores the second integer; the constructor's int is not
 * kept.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.memo3.MemoLiveFlows;

public final class NavigationRowRenderer implements Function2 {
    public final MemoLiveFlows.Progress content;
    public final Function0 onBack;
    public final Function0 onNext;

    public NavigationRowRenderer(MemoLiveFlows.Progress progress, Function0 function0, Function0 function02, int i) {
        this.content = progress;
        this.onBack = function0;
        this.onNext = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Unlike the single-value renderers here, the input given to c0.k_2.c is 49 rather than 1.
        int changed = c0.k_2.c(49);
        MemoRingOverlay.RingStatus(this.content, this.onBack, this.onNext, composer, changed);
        return Unit.INSTANCE;
    }
}
