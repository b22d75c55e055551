/*
 * Stores the arguments of one DonutChartKt.halfRingChart call and repeats that call whenever j
 * runs with a composer, so the same items, modifier, spacing, showLabels and extra reach the chart
 * again.
 */
package chart;

import java.util.ArrayList;

import kotlin.Unit;

public final class DistBarBlock implements jg.o_2 {
    public final ArrayList items;
    public final e1.h_2 modifier;
    public final float spacing;
    public final boolean showLabels;
    public final int changed;
    public final int extra;

    public DistBarBlock(ArrayList items, e1.h_2 modifier, float spacing, boolean showLabels, int changed, int extra) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.showLabels = showLabels;
        this.changed = changed;
        this.extra = extra;
    }

    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).getClass();
        // The stored changed value, with its lowest bit set, goes through c0.k_2.c; the Integer
        // given to j only has to pass the cast.
        DonutChartKt.halfRingChart(this.items, this.modifier, this.spacing, this.showLabels, composer, c0.k_2.c(this.changed | 1), this.extra);
        return Unit.INSTANCE;
    }
}
