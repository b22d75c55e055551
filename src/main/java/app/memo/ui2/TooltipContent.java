/*
 * Renders ComposableWrappersKt.renderTooltip with the colour and modifier captured at construction
 * and the composer it receives.
 */
package app.memo.ui2;

import vf.Unit;

public final class TooltipContent implements jg.o_2 {
    public final long $color;
    public final e1.h_2 $modifier;
    public final int $$changed;

    public TooltipContent(long j, e1.h_2 modifier, int i) {
        this.$color = j;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        long j = this.$color;
        e1.h_2 modifier = this.$modifier;
        // Bit 0 is forced on in the stored flags before c0.k_2.c, so a stored 4 becomes 5.
        int updatedFlags = c0.k_2.c(this.$$changed | 1);
        ComposableWrappersKt.renderTooltip(j, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
