/*
 * Stores the slices and modifier of one DonutChartKt.ringChart call and repeats it whenever j runs
 * with a composer, always passing c0.k_2.c(49) as the last argument.
 */
package chart;

import java.util.List;

import kotlin.Unit;

public final class DistPieBlock implements jg.o_2 {
    public final List slices;
    public final e1.h_2 modifier;

    public DistPieBlock(List slices, e1.h_2 modifier, int changed) {
        this.slices = slices;
        this.modifier = modifier;
    }

    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).getClass();
        DonutChartKt.ringChart(this.slices, this.modifier, composer, c0.k_2.c(49));
        return Unit.INSTANCE;
    }
}
