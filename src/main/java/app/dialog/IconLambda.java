/*
 * Replays Components.FillBox with the captured modifier and painter, always passing c0.k_2.c(49)
 * as the flags; j needs an Integer second argument.
 */
package app.dialog;

public final class IconLambda implements jg.o_2 {
    public final e1.h_2 modifier;
    public final a1.a_2 painter;

    public IconLambda(e1.h_2 modifier, a1.a_2 painter, int defaultFlags) {
        this.modifier = modifier;
        this.painter = painter;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        int c = c0.k_2.c(49);
        Components.FillBox(this.modifier, this.painter, composer, c);
        return vf.s_2.a;
    }
}
