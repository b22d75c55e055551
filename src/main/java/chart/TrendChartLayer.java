/*
 * Adapts the trend chart call to a two-argument function. The constructor captures every
 * LineChartKt.TrendChart argument, including the ChartState, the line-mode values and positions,
 * and the bar-mode bars and labels. Each invoke casts its first argument to the Composer and
 * replays TrendChart with the captured values. It also passes a flags value from c0.k_2.c and the
 * stored defaultFlags, then returns Unit.INSTANCE.
 */
package chart;

import e1.Modifier;

import java.util.List;

import jg.Function2;

import kotlin.jvm.functions.Function1;

import s0.Composer;

import vf.Unit;

public final class TrendChartLayer implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final ChartState state;
    public final Float target;
    public final List values;
    public final List positions;
    public final List labels;
    public final boolean lineMode;
    public final Function1 yAxisFormatter;
    public final List bars;
    public final List barLabels;
    public final Function1 tooltipProvider;
    /**
     * Forwarded unchanged to TrendChart on every invoke.
     */
    public final int defaultFlags;

    public TrendChartLayer(long color, Modifier modifier, ChartState state, Float target, List values, List positions,
            List labels, boolean lineMode, Function1 yAxisFormatter, List bars, List barLabels,
            Function1 tooltipProvider, int changed, int defaultFlags) {
        this.color = color;
        this.modifier = modifier;
        this.state = state;
        this.target = target;
        this.values = values;
        this.positions = positions;
        this.labels = labels;
        this.lineMode = lineMode;
        this.yAxisFormatter = yAxisFormatter;
        this.bars = bars;
        this.barLabels = barLabels;
        this.tooltipProvider = tooltipProvider;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The constant 433 is run through c0.k_2.c, so every invocation passes the same flags
        // value regardless of what was captured.
        int changedFlags = c0.k_2.c(433);
        LineChartKt.TrendChart(this.color, this.modifier, this.state, this.target, this.values, this.positions,
                this.labels, this.lineMode, this.yAxisFormatter, this.bars, this.barLabels, this.tooltipProvider,
                composer, changedFlags, this.defaultFlags);
        // Only the side effect of the replayed TrendChart call matters; the returned value carries
        // nothing.
        return Unit.INSTANCE;
    }
}
