/*
 * Renders MemoRingOverlay.LiveDot with the stored visible flag. It casts the first argument to the
 * composer and does not keep the constructor's int.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityRenderer implements Function2 {
    public final boolean visible;

    public VisibilityRenderer(int i, boolean z) {
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        MemoRingOverlay.LiveDot(this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
