/*
 * Captures a color value, a modifier and flag bits so that ComposableWrappersKt.renderChip can be
 * called later through the two-argument jg.o_2 interface.
 */
package app.memo.ui2;

public final class PlainIconRenderer implements jg.o_2 {
    public final /* synthetic */ long colorValue;
    public final /* synthetic */ e1.h_2 modifier;
    public final /* synthetic */ int flags;

    public PlainIconRenderer(long j, e1.h_2 modifier, int i) {
        this.colorValue = j;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // jg.o_2
    public final Object j(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // The second argument is unboxed but not used; renderChip receives the stored flags with
        // bit 1 set after c0.k_2.c.
        int changed = c0.k_2.c(this.flags | 1);
        ComposableWrappersKt.renderChip(this.colorValue, this.modifier, (s0.m_2) composer, changed);
        return vf.s_2.a;
    }
}
