/*
 * Stores the arguments of one DonutChartKt.donutChart call, including the onSlice callback, and
 * repeats that call whenever j runs with a composer. changed goes through c0.k_2.c with its lowest
 * bit set, and extra is passed unchanged.
 */
package chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistRingBlock implements jg.o_2 {
    public final List slices;
    public final e1.h_2 modifier;
    public final float spacing;
    public final boolean outlined;
    public final Function1 onSlice;
    public final int changed;
    public final int extra;

    public DistRingBlock(List slices, e1.h_2 modifier, float spacing, boolean outlined, Function1 onSlice, int changed, int extra) {
        this.slices = slices;
        this.modifier = modifier;
        this.spacing = spacing;
        this.outlined = outlined;
        this.onSlice = onSlice;
        this.changed = changed;
        this.extra = extra;
    }

    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).getClass();
        DonutChartKt.donutChart(this.slices, this.modifier, this.spacing, this.outlined, this.onSlice, composer, c0.k_2.c(this.changed | 1), this.extra);
        return Unit.INSTANCE;
    }
}
