/*
 * Holds a color, a modifier and an int, and draws MetricWidgetsKt.MetricChip with them whenever j
 * is called with a composer.
 */
package app.icons;

public final class SizedLabelComposable implements jg.o_2 {
    public final long color;
    public final e1.h_2 modifier;
    public final int size;

    public SizedLabelComposable(long color, e1.h_2 modifier, int size) {
        this.color = color;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit of size is set before c0.k_2.c, so 2 becomes 3 and odd values are
        // unchanged.
        MetricWidgetsKt.MetricChip(this.color, this.modifier, composer, c0.k_2.c(this.size | 1));
        return vf.s_2.a;
    }
}
