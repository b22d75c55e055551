/*
 * Renders MemoRingOverlay.RingSyncBall for a progress value with a dismiss callback. It casts the
 * first argument to the composer, ignores the second, and passes the value c0.k_2.c returns for
 * 49.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.memo3.MemoLiveFlows;

public final class SheetContentRenderer implements Function2 {
    public final MemoLiveFlows.Progress content;
    public final Function0 onDismiss;

    public SheetContentRenderer(MemoLiveFlows.Progress progress, Function0 function0, int i) {
        this.content = progress;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(49);
        MemoRingOverlay.RingSyncBall(this.content, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
