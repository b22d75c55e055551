/*
 * Replays a Components.Panel call from the captured modifier, shape, border and flags; j takes the
 * composer as its first argument and requires the second to be an Integer, whose value is ignored.
 */
package app.dialog;

import layout.box.m1_2;

public final class ButtonLambda implements jg.o_2 {
    public final e1.h_2 modifier;
    public final m1_2 shape;
    public final a1.a_2 border;
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonLambda(e1.h_2 modifier, m1_2 shape, a1.a_2 border, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on first, so stored flags of 6 become 7.
        int c = c0.k_2.c(this.changedFlags | 1);
        Components.Panel(this.modifier, this.shape, this.border, composer, c, this.defaultFlags);
        return vf.s_2.a;
    }
}
