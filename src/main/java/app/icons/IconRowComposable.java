/*
 * Captures a color, a modifier and two ints, and on each j call with a composer forwards them to
 * MetricWidgetsKt.MetricBadge, returning vf.s_2.a.
 */
package app.icons;

public final class IconRowComposable implements jg.o_2 {
    public final long color;
    public final e1.h_2 modifier;
    public final int size;
    public final int flags;

    public IconRowComposable(long color, e1.h_2 modifier, int size, int flags) {
        this.color = color;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // size has its lowest bit forced on before c0.k_2.c, so 6 becomes 7 and 7 stays 7. flags
        // goes through unchanged.
        MetricWidgetsKt.MetricBadge(this.color, this.modifier, composer, c0.k_2.c(this.size | 1), this.flags);
        return vf.s_2.a;
    }
}
