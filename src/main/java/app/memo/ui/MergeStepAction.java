/*
 * Two-argument callback that renders MemoRingOverlay.SegmentBar with the stored items and enabled
 * flag. It passes the first argument as the s0.m_2 and c0.k_2.c(1) last, and only casts the second
 * argument to Integer.
 */
package app.memo.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MergeStepAction implements Function2 {
    public final List items;
    public final boolean enabled;

    public MergeStepAction(int i8, List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MemoRingOverlay.SegmentBar(this.items, this.enabled, (s0.m_2) obj, c0.k_2.c(1));
        return Unit.INSTANCE;
    }
}
