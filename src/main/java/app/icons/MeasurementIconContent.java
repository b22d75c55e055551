/*
 * Restart callback that ProgressIcon installs: it calls ProgressIcon again with the captured color
 * and modifier, using a flag value computed by c0.k_2.c from 1.
 */
package app.icons;

import e1.h_2;

public final class MeasurementIconContent implements jg.o_2 {
    public final long color;
    public final h_2 modifier;

    public MeasurementIconContent(long color, h_2 modifier, int flags) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        int i = 1;
        s0.m_2 composer = (s0.m_2) p0;
        MetricWidgetsKt.ProgressIcon(color, modifier, composer, c0.k_2.c(i));
        return vf.s_2.a;
    }
}
