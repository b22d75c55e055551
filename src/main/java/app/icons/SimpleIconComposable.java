/*
 * Replays a color and a modifier into MetricWidgetsKt.MetricLabel whenever j is called with a
 * composer, returning vf.s_2.a.
 */
package app.icons;

public final class SimpleIconComposable implements jg.o_2 {
    public final long color;
    public final e1.h_2 modifier;

    public SimpleIconComposable(long color, e1.h_2 modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is cast but its value is unused, and c0.k_2.c always gets 1.
        MetricWidgetsKt.MetricLabel(this.color, this.modifier, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
