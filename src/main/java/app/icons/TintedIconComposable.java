/*
 * Draws MetricWidgetsKt.MetricDot with the stored color and modifier whenever j is called with a
 * composer.
 */
package app.icons;

public final class TintedIconComposable implements jg.o_2 {
    public final long color;
    public final e1.h_2 modifier;

    public TintedIconComposable(long color, e1.h_2 modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 49 goes through c0.k_2.c. The constructor's int is not stored.
        MetricWidgetsKt.MetricDot(this.color, this.modifier, composer, c0.k_2.c(49));
        return vf.s_2.a;
    }
}
