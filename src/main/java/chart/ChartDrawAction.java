/*
 * Adapts a chart call to a two-argument function. The constructor captures every argument of
 * LineChartKt2.DistributionChart. Each invoke casts its first argument to the Composer and replays
 * the call with those captured values, a flags value from c0.k_2.c and the stored defaultFlags. It
 * then returns Unit.INSTANCE.
 */
package chart;

import e1.Modifier;

import java.util.List;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ChartDrawAction implements Function2 {
    public final List segments;
    public final long color;
    public final Modifier modifier;
    public final List startTimes;
    public final List endTimes;
    public final boolean showGrid;
    public final YAxis yAxis;
    public final RefBand refBand;
    public final String unit;
    public final List markers;
    public final List labels;
    /**
     * Passed through to DistributionChart unchanged on every invoke.
     */
    public final int defaultFlags;

    public ChartDrawAction(List segments, long color, Modifier modifier, List startTimes, List endTimes, boolean showGrid,
            YAxis yAxis, RefBand refBand, String unit, List markers, List labels, int changed, int defaultFlags) {
        this.segments = segments;
        this.color = color;
        this.modifier = modifier;
        this.startTimes = startTimes;
        this.endTimes = endTimes;
        this.showGrid = showGrid;
        this.yAxis = yAxis;
        this.refBand = refBand;
        this.unit = unit;
        this.markers = markers;
        this.labels = labels;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flags come from the fixed constant 385 run through c0.k_2.c, so every invocation
        // passes the same value.
        int changedFlags = c0.k_2.c(385);
        LineChartKt2.DistributionChart(segments, color, modifier, startTimes, endTimes, showGrid, yAxis, refBand, unit,
                markers, labels, composer, changedFlags, defaultFlags);
        // The function's result carries no data; callers only rely on the side effect of the
        // replayed call.
        return Unit.INSTANCE;
    }
}
