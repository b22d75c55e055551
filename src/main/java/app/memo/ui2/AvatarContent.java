/*
 * Renders ComposableWrappersKt.renderAvatar with the accent colour and modifier captured at
 * construction and the composer it receives.
 */
package app.memo.ui2;

import vf.Unit;

public final class AvatarContent implements jg.o_2 {
    public final long $accent;
    public final e1.h_2 $modifier;
    public final int $$changed;

    public AvatarContent(long j, e1.h_2 modifier, int i) {
        this.$accent = j;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        long j = this.$accent;
        e1.h_2 modifier = this.$modifier;
        // The stored $$changed has bit 0 forced on before c0.k_2.c, so a stored 6 becomes 7 and a
        // stored 7 stays 7.
        int updatedFlags = c0.k_2.c(this.$$changed | 1);
        ComposableWrappersKt.renderAvatar(j, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
