/*
 * Composable body that passes the captured fraction and system flag, with the composer it
 * receives, to MetricWidgetsKt.HighlightBadge and returns Unit.
 */
package app.memo.ui2;

import kotlin.Unit;

public final class BlockComposable implements jg.o_2 {
    public final float $fraction;
    public final boolean $isSystem;

    public BlockComposable(float fraction, boolean isSystem, int flags) {
        this.$fraction = fraction;
        this.$isSystem = isSystem;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flag value handed to HighlightBadge comes from c0.k_2.c(1), not from the incoming
        // changed value.
        int updatedChanged = c0.k_2.c(1);
        MetricWidgetsKt.HighlightBadge(this.$fraction, this.$isSystem, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
