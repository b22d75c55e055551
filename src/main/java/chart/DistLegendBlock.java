/*
 * Stores the arguments of one DistLegend.legend call and repeats it whenever j runs with a
 * composer. titles, colors, values and modifier are passed as stored, and the last argument is
 * always c0.k_2.c(3073).
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DistLegendBlock implements jg.o_2 {
    public final List titles;
    public final ArrayList colors;
    public final List values;
    public final e1.h_2 modifier;

    public DistLegendBlock(List titles, ArrayList colors, List values, e1.h_2 modifier, int changed) {
        this.titles = titles;
        this.colors = colors;
        this.values = values;
        this.modifier = modifier;
    }

    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).getClass();
        DistLegend.legend(this.titles, this.colors, this.values, this.modifier, composer, c0.k_2.c(3073));
        return Unit.INSTANCE;
    }
}
