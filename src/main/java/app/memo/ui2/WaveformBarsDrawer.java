/*
 * Draw callback that turns a list of level values, read as percentages of the canvas height, into
 * a centred row of rounded bars. It derives the bar count from the canvas width, resamples the
 * values linearly onto those bars, clamps each height to at least SmallGap, and dims the bars that
 * reach past the position given by cornerRadius.
 */
package app.memo.ui2;

import base.Unit;

import canvas.CanvasMeasures;

import kotlin.collections.CollectionsKt;

import drawscope.DrawScope;

import geometry.ChartSize;
import geometry.CornerRadiusFactory;

import graphics.Color2;

import intrinsics.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import positions.OffsetFactory;

import ranges.MathUtils;
import kotlin.ranges.RangesKt;

import sizes.SizeFactory;

import theme.ThemeColors;

/**
 * Canvas 绘制波形柱状条：按可用宽度算出柱数，把 values 插值到每根柱上；
 * 右端到达 cornerRadius 对应位置的柱子用较淡的颜色。
 */
public final class WaveformBarsDrawer implements Function1 {

    public final float barWidth;
    public final float barSpacing;
    public final float cornerRadius;
    /**
     * Must hold at least one Number, with each value read as 0 to 100 percent of the height; an
     * empty list makes the index clamp throw.
     */
    public final List values;
    public final ThemeColors barColor;

    public WaveformBarsDrawer(float barWidth, float barSpacing, float cornerRadius, List values,
                              ThemeColors barColor) {
        this.barWidth = barWidth;
        this.barSpacing = barSpacing;
        this.cornerRadius = cornerRadius;
        this.values = values;
        this.barColor = barColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        final DrawScope $this$Canvas = (DrawScope) drawScope;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        float barWidth = $this$Canvas.toPx(this.barWidth);
        float spacing = $this$Canvas.toPx(barSpacing);
        // barWidth is the per-slot pitch in pixels, and width divided by it, truncated, gives the
        // count; for example, 300 px divided by 12 px gives 25 bars.
        float totalBars = ChartSize.getWidth($this$Canvas.getSize()) / barWidth;
        int barCount = (int) totalBars;
        // At least 2 bars are drawn, so the divisor barCount minus 1 used in the interpolation is
        // never zero.
        if (barCount < 2) {
            barCount = 2;
        }
        // positionFor turns cornerRadius into an x position in pixels, and bars whose right edge
        // reaches it are dimmed.
        float density = CanvasMeasures.positionFor($this$Canvas, cornerRadius);
        // The row spans barCount pitches minus one trailing gap (pitch minus spacing), and the
        // leftover width is split evenly; with width 300, pitch 12 and spacing 8, 25 bars span 296
        // and startX is 2.
        float startX = (ChartSize.getWidth($this$Canvas.getSize()) - (barCount * barWidth - (barWidth - spacing))) / 2.0f;
        for (int i = 0; i < barCount; i++) {
            float p;
            List values = this.values;
            // A single value fills every bar; the barCount <= 1 case cannot occur after the clamp
            // above.
            if (values.size() == 1 || barCount <= 1) {
                p = ((Number) CollectionsKt.first(values)).floatValue();
            } else {
                // Maps bar i into value-index space; with 5 values and 25 bars, bar 3 lands at 3
                // times 4 over 24, which is 0.5, halfway between values 0 and 1.
                float position = (float) i * (values.size() - 1) / (barCount - 1);
                int offset = (int) position;
                int min = RangesKt.coerceIn(offset, 0, values.size() - 1);
                int nextIndex = min + 1;
                int lastIndex = values.size() - 1;
                // The last bar lands exactly on the last index, so nextIndex is clamped to stay in
                // range.
                if (nextIndex > lastIndex) {
                    nextIndex = lastIndex;
                }
                float iPos = position - min;
                // Linear interpolation: values 20 and 60 at fraction 0.5 give 40.
                p = ((Number) values.get(min)).floatValue() + ((((Number) values.get(nextIndex)).floatValue() - ((Number) values.get(min)).floatValue()) * iPos);
            }
            float barX = (i * barWidth) + startX;
            // p is a percentage, so 40 on a 50 px tall canvas gives 20 px, which is then clamped
            // between SmallGap in pixels and the full height.
            float amp = (p / 100.0f) * ChartSize.getHeight($this$Canvas.getSize());
            float amp2 = MathUtils.coerceInFloat(amp, $this$Canvas.toPx(ItemListParts.SmallGap), ChartSize.getHeight($this$Canvas.getSize()));
            ThemeColors themeColors = barColor;
            // Dimmed bars use the accent colour at 30% alpha.
            long fgAlpha = (barX + spacing >= density) ? Color2.withAlpha(0.3f, themeColors.accent) : themeColors.accent;
            // The top is placed at half of height minus amp2, so each bar is centred vertically.
            long offset2 = OffsetFactory.offset(barX, (ChartSize.getHeight($this$Canvas.getSize()) - amp2) / 2.0f);
            // spacing is each bar's drawn width, while barWidth is the distance between bar
            // starts.
            long size = SizeFactory.size(spacing, amp2);
            // The corner radius is half the bar width, which gives fully rounded ends.
            float radius = spacing / 2.0f;
            DrawScope.drawRoundRect($this$Canvas, fgAlpha, offset2, size, CornerRadiusFactory.cornerRadius(radius, radius), null, 240);
        }
        return Unit.INSTANCE;
    }

}
