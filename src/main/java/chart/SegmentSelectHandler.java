/*
 * Holds the arguments of SleepChartKt.DistChart. When j is called with a composer and an Integer,
 * it calls DistChart again with those arguments.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 重组时以捕获的参数调用 [SleepChartKt#DistChart]。
 */
public final class SegmentSelectHandler implements jg.o_2 {
    public final ArrayList segments;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final e1.h_2 state;
    public final List values;
    public final List colors;
    public final int count;
    public final Function1 onDrag;
    public final DistZoom zoom;
    public final Function1 onTap;

    /**
     * The changed argument is not stored; j always passes c0.k_2.c(1) in its place.
     */
    public SegmentSelectHandler(ArrayList segments, int selectedIndex, Function1 onSelect, e1.h_2 state, List values, List colors, int count, Function1 onDrag, DistZoom zoom, Function1 onTap, int changed) {
        this.segments = segments;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.state = state;
        this.values = values;
        this.colors = colors;
        this.count = count;
        this.onDrag = onDrag;
        this.zoom = zoom;
        this.onTap = onTap;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        int changed = c0.k_2.c(1);
        SleepChartKt.DistChart(this.segments, this.selectedIndex, this.onSelect, this.state, this.values, this.colors, this.count, this.onDrag, this.zoom, this.onTap, composer, changed);
        return vf.s_2.a;
    }
}
