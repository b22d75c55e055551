/*
 * Adapts MemoRingOverlay.Overlay to a two-argument callback: invoke casts the first argument to
 * the composer, ignores the integer second argument, and passes the stored onAction callback plus
 * the value c0.k_2.c returns for 1.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowRenderer implements Function2 {
    public final Function0 onAction;

    public ActionRowRenderer(int i, Function0 function0) {
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        MemoRingOverlay.Overlay(this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
