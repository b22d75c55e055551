/*
 * Draws the trend chart into a DrawScope in one of two modes chosen by lineMode. Line mode plots
 * values as a smoothed curve with a gradient fill, fixed hour labels and an end dot. Bar mode
 * draws one rounded bar per TrendBar, labelled from barLabels. Both modes share four grid rows,
 * optional y-axis labels and a dashed target guide. Both scale to 1.08 times the largest of the
 * data and the target, with a floor of 1. For the index read from selectedIndex on each draw, both
 * add a guide and a tooltip.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import k1.Size;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import l1.Color;
import l1.Path;

import n1.DrawScope;
import n1.Stroke;

import s0.MutableIntState;

import vf.Pair;
import vf.Unit;

public final class TrendChartDrawer implements Function1 {
    public final long gridColor;
    public final boolean lineMode;
    public final long color;
    public final List values;
    public final Float target;
    public final List positions;
    public final List tooltipLabels;
    public final Function1 tooltipProvider;
    public final Function1 yAxisFormatter;
    public final List bars;
    public final List barLabels;
    public final boolean sparseLabels;
    public final long emptyBarColor;
    public final MutableIntState selectedIndex;

    public TrendChartDrawer(long gridColor, boolean lineMode, long color, List values, Float target, List positions,
            List tooltipLabels, Function1 tooltipProvider, Function1 yAxisFormatter, List bars, List barLabels,
            boolean sparseLabels, long emptyBarColor, MutableIntState selectedIndex) {
        this.gridColor = gridColor;
        this.lineMode = lineMode;
        this.color = color;
        this.values = values;
        this.target = target;
        this.positions = positions;
        this.tooltipLabels = tooltipLabels;
        this.tooltipProvider = tooltipProvider;
        this.yAxisFormatter = yAxisFormatter;
        this.bars = bars;
        this.barLabels = barLabels;
        this.sparseLabels = sparseLabels;
        this.emptyBarColor = emptyBarColor;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is used only for the x-axis text, centred on
        // its x position.
        Paint paint = new Paint(1);
        paint.setColor(-9735314);
        paint.setTextSize(drawScope.m1(c0.l1_2.c(11)));
        paint.setTextAlign(Paint.Align.CENTER);
        long gridColor = this.gridColor;
        long color = this.color;
        Float target = this.target;
        Function1 tooltipProvider = this.tooltipProvider;
        Function1 yAxisFormatter = this.yAxisFormatter;
        // Fallback tooltip subtitle. Only the line branch ever assigns it, so in bar mode it is
        // still null when used.
        String defaultSubtitle = null;
        if (this.lineMode) {
            int selected = this.selectedIndex.n();
            List values = this.values;
            int size = values.size();
            // With no values nothing at all is drawn, not even the grid.
            if (size >= 1) {
                float bottomPadding = drawScope.I0(21);
                float top = drawScope.I0(8);
                float padding = 4;
                float basePadding = drawScope.I0(padding);
                // The left inset gains 36 extra units only when a y-axis formatter exists, leaving
                // room for its labels; the right side keeps just the 4-unit padding.
                float left = (yAxisFormatter != null ? drawScope.I0(36) : 0.0F) + basePadding;
                float rightPadding = drawScope.I0(padding);
                float width = Size.d(drawScope.j());
                float bottom = Size.b(drawScope.j()) - bottomPadding;
                float plotHeight = bottom - top;
                // The scale top is 1.08 times the larger of wf.u_2.S(values) and the target (0
                // when absent), floored at 1. For example, 50 and a target of 60 give 64.8, while
                // 0.5 with no target gives 0.54, which becomes 1.
                float max = Math.max(Math.max(wf.u_2.S(values), target != null ? target.floatValue() : 0.0F) * 1.08F, 1.0F);
                float plotWidth = width - left - rightPadding;
                // Rows 0 to 3 split the plot into thirds; with top 8 and plotHeight 300 the lines
                // sit at y 8, 108, 208 and 308.
                for (int row = 0; row < 4; row++) {
                    float y = row * plotHeight / 3.0F + top;
                    DrawScope.k0(drawScope, gridColor, v1.c_2.a(left, y), v1.c_2.a(width - rightPadding, y), drawScope.I0(1), 0, null, 496);
                }
                if (yAxisFormatter != null) {
                    LineChartKt.drawYAxisLabels(drawScope, top, plotHeight, left, max, yAxisFormatter);
                }
                if (target != null) {
                    float targetValue = target.floatValue();
                    // A zero or negative target draws no guide.
                    if (targetValue > 0.0F) {
                        LineChartKt.drawDashedGuide(LineChartKt.interpolateY(top, max, plotHeight, targetValue), left, width - rightPadding, color, drawScope);
                    }
                }
                List positions = this.positions;
                // The curve and its fill need at least two points; a single value gets only the
                // end dot below.
                if (size > 1) {
                    Path linePath = l1.m0_2.a();
                    linePath.j(LineChartKt.interpolateX(left, plotWidth, positions, size, 0), LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(0)).floatValue()));
                    // Each step passes three points: the horizontal midpoint at the previous
                    // value's y, the same midpoint at the current value's y, and the current
                    // point. With x 100 and 140 the midpoint is 120, so the line turns between
                    // values halfway across.
                    for (int i2 = 1; i2 < size; i2++) {
                        int previous = i2 - 1;
                        float previousX = LineChartKt.interpolateX(left, plotWidth, positions, size, previous);
                        float midX = (LineChartKt.interpolateX(left, plotWidth, positions, size, i2) + previousX) / 2;
                        linePath.l(midX, LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(previous)).floatValue()), midX, LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(i2)).floatValue()), LineChartKt.interpolateX(left, plotWidth, positions, size, i2), LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(i2)).floatValue()));
                    }
                    Path fillPath = l1.m0_2.a();
                    // The fill starts from the curve via l1.d2_2.n, then runs down to bottom under
                    // the last x, back under the first x, and closes. This shades the area beneath
                    // the line.
                    l1.d2_2.n(fillPath, linePath);
                    fillPath.q(LineChartKt.interpolateX(left, plotWidth, positions, size, size - 1), bottom);
                    fillPath.q(LineChartKt.interpolateX(left, plotWidth, positions, size, 0), bottom);
                    fillPath.close();
                    Color[] gradientColors = new Color[2];
                    gradientColors[0] = new Color(Color.b(0.29F, color));
                    gradientColors[1] = new Color(Color.b(0.0F, color));
                    // The gradient's two stops are derived from color with factors 0.29 and 0.0
                    // and span from top to bottom of the plot.
                    l1.z1_2 brush = l1.t0_2.a_2.b(m2.h0_2.h(gradientColors), top, bottom);
                    DrawScope.N0(drawScope, fillPath, brush, 0.0F, null, 60);
                    DrawScope.e0(drawScope, linePath, color, 0.0F, new Stroke(drawScope.I0(2.4F), 0.0F, 1, 1, 18), 52);
                }
                // The dot marks the last value and is drawn even when size is 1.
                DrawScope.a0(drawScope, color, drawScope.I0(3), v1.c_2.a(LineChartKt.interpolateX(left, plotWidth, positions, size, size - 1), LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(size - 1)).floatValue())), null, 120);
                Canvas canvas = l1.b0_2.a(drawScope.M0().a());
                // The hour labels are fixed and do not depend on values. They sit at quarters of
                // plotWidth: with left 40 and plotWidth 400, label "12" (index 2) is centred at
                // 240.
                Iterable hourLabels = m2.h0_2.h(new String[]{"0", "6", "12", "18", "24"});
                float labelY = Size.b(drawScope.j()) - drawScope.I0(5);
                int labelIndex = 0;
                for (Object item : hourLabels) {
                    int nextIndex = labelIndex + 1;
                    if (labelIndex < 0) {
                        m2.h0_2.o();
                        throw null;
                    }
                    String label = (String) item;
                    float halfWidth = paint.measureText(label) / 2.0F;
                    // The x is passed to pg.m_2.b with limits of halfWidth+2 from the left edge
                    // and halfWidth+2 from the right edge, so end labels are not cut off.
                    canvas.drawText(label, pg.m_2.b(labelIndex * plotWidth / 4.0F + left, drawScope.I0(2.0F) + halfWidth, width - halfWidth - drawScope.I0(2.0F)), labelY, paint);
                    labelIndex = nextIndex;
                }
                // An out-of-range or negative selection draws no guide or tooltip.
                if (selected >= 0 && selected < size) {
                    Pair tooltip;
                    // A non-null tooltipProvider result wins. Otherwise the title comes from the
                    // value through mg.a_2.b, and the subtitle is the matching tooltipLabels
                    // entry, kept only when it is non-null and sg.q_2.B does not hold for it.
                    if (tooltipProvider == null || (tooltip = (Pair) tooltipProvider.invoke(selected)) == null) {
                        String valueText = String.valueOf(mg.a_2.b(((Number) values.get(selected)).floatValue()));
                        List tooltipLabels = this.tooltipLabels;
                        if (tooltipLabels != null) {
                            String label = (String) wf.u_2.J(selected, tooltipLabels);
                            if (label != null && !sg.q_2.B(label)) {
                                defaultSubtitle = label;
                            }
                        }
                        tooltip = new Pair<>(valueText, defaultSubtitle);
                    }
                    String title = (String) tooltip.first;
                    String subtitle = (String) tooltip.second;
                    // The guide and the tooltip are both anchored at the selected point's plotted
                    // x and y.
                    ChartOverlays.drawChartGuide(drawScope, LineChartKt.interpolateX(left, plotWidth, positions, size, selected), LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(selected)).floatValue()), top, bottom, color);
                    ChartOverlays.drawChartTooltip(drawScope, LineChartKt.interpolateX(left, plotWidth, positions, size, selected), LineChartKt.interpolateY(top, max, plotHeight, ((Number) values.get(selected)).floatValue()), title, subtitle, color, false);
                }
            }
        } else {
            int selected = this.selectedIndex.n();
            List bars = this.bars;
            int size = bars.size();
            // An empty bar list draws nothing.
            if (size != 0) {
                float bottomPadding = drawScope.I0(21);
                float top = drawScope.I0(8);
                // Unlike line mode, bars use no 4-unit side padding; the plot spans from left to
                // the full width.
                float left = yAxisFormatter != null ? drawScope.I0(36) : 0.0F;
                float width = Size.d(drawScope.j());
                float bottom = Size.b(drawScope.j()) - bottomPadding;
                float plotHeight = bottom - top;
                // Only non-null bar values feed the scale, so placeholders never stretch it.
                ArrayList<Float> barValues = new ArrayList<>();
                for (Object item : bars) {
                    Float value = ((TrendBar) item).value;
                    if (value != null) {
                        barValues.add(value);
                    }
                }
                Float maxValue = wf.u_2.R(barValues);
                // When maxValue is null 1 stands in for it. For example, a largest value of 80 and
                // a target of 100 give a scale top of 108.
                float max = Math.max(Math.max(maxValue != null ? maxValue.floatValue() : 1.0F, target != null ? target.floatValue() : 0.0F) * 1.08F, 1.0F);
                for (int row = 0; row < 4; row++) {
                    float y = row * plotHeight / 3.0F + top;
                    DrawScope.k0(drawScope, gridColor, v1.c_2.a(left, y), v1.c_2.a(width, y), drawScope.I0(1), 0, null, 496);
                }
                if (yAxisFormatter != null) {
                    LineChartKt.drawYAxisLabels(drawScope, top, plotHeight, left, max, yAxisFormatter);
                }
                if (target != null) {
                    float targetValue = target.floatValue();
                    if (targetValue > 0.0F) {
                        // This computes the target's y inline rather than through interpolateY.
                        // With max 100, a target of 50, plotHeight 300 and top 8, the guide sits
                        // at y 158.
                        LineChartKt.drawDashedGuide((1 - targetValue / max) * plotHeight + top, left, width, color, drawScope);
                    }
                }
                // Each bar gets an equal slot. For example, width 360, left 0 and 7 bars give a
                // slot of about 51.4, so the bar would be about 25.7 wide before the cap of 24
                // units applies. The corner radius is barWidth/2.2, so the ends are nearly round.
                float slotWidth = (width - left) / size;
                float barWidth = Math.min(slotWidth * 0.5F, drawScope.I0(24));
                float cornerRadius = barWidth / 2.2F;
                Canvas canvas = l1.b0_2.a(drawScope.M0().a());
                List barLabels = this.barLabels;
                int index = 0;
                for (Object item : bars) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        m2.h0_2.o();
                        throw null;
                    }
                    TrendBar bar = (TrendBar) item;
                    float two = 2;
                    // The centre is the slot's midpoint: index 2 sits at left plus 2.5 slot
                    // widths.
                    float centerX = slotWidth / two + (index * slotWidth + left);
                    Float value = bar.value;
                    if (value == null) {
                        // A null value is drawn as a fixed 6-unit stub at the bottom in
                        // emptyBarColor, whatever the scale.
                        float emptyHeight = 6;
                        DrawScope.g0(drawScope, this.emptyBarColor, v1.c_2.a(centerX - barWidth / two, bottom - drawScope.I0(emptyHeight)), a3.b_2.a(barWidth, drawScope.I0(emptyHeight)), k1.b_2.a(cornerRadius, cornerRadius), null, 240);
                    } else {
                        // Height is proportional to value/max, with a floor of 3 units so tiny
                        // values stay visible. For example, 10 of 108 over a plotHeight of 300
                        // gives about 27.8.
                        float barHeight = Math.max(value.floatValue() / max * plotHeight, drawScope.I0(3));
                        float barTop = bottom - barHeight;
                        // A today bar gets a fill and an outline derived from color with factors
                        // 0.24 and 0.6, and it ignores isMax.
                        if (bar.isToday) {
                            float barLeft = centerX - barWidth / two;
                            DrawScope.g0(drawScope, Color.b(0.24F, color), v1.c_2.a(barLeft, barTop), a3.b_2.a(barWidth, barHeight), k1.b_2.a(cornerRadius, cornerRadius), null, 240);
                            DrawScope.g0(drawScope, Color.b(0.6F, color), v1.c_2.a(barLeft, barTop), a3.b_2.a(barWidth, barHeight), k1.b_2.a(cornerRadius, cornerRadius), new Stroke(drawScope.I0(1.6F), 0.0F, 0, 0, 30), 224);
                        } else {
                            // Other bars use the full color when isMax is set and color with
                            // factor 0.5 otherwise.
                            DrawScope.g0(drawScope, bar.isMax ? color : Color.b(0.5F, color), v1.c_2.a(centerX - barWidth / two, barTop), a3.b_2.a(barWidth, barHeight), k1.b_2.a(cornerRadius, cornerRadius), null, 240);
                        }
                    }
                    // Bars beyond the end of barLabels are drawn without a label.
                    if (index < barLabels.size()) {
                        String label = (String) barLabels.get(index);
                        // with sparse labels only the first, the last and every fifth bar keep a label
                        boolean milestone = nextIndex % 5 == 0 && size - 1 - index >= 2;
                        // With 12 bars the milestones are indexes 4 and 9, so labels show at 0, 4,
                        // 9 and 11. With 11 bars index 9 lies only one bar before the last, so it
                        // is hidden to avoid crowding the final label.
                        boolean hidden = this.sparseLabels && index != 0 && index != size - 1 && !milestone;
                        if (!sg.q_2.B(label) && !hidden) {
                            float halfWidth = paint.measureText(label) / two;
                            canvas.drawText(label, pg.m_2.b(centerX, drawScope.I0(two) + halfWidth, width - halfWidth - drawScope.I0(two)), Size.b(drawScope.j()) - drawScope.I0(5), paint);
                        }
                    }
                    index = nextIndex;
                }
                // The tooltip needs a non-null value, so selecting a placeholder bar shows
                // nothing.
                TrendBar selectedBar = (TrendBar) wf.u_2.J(selected, bars);
                Float selectedValue = selectedBar != null ? selectedBar.value : null;
                if (selected >= 0 && selected < bars.size() && selectedValue != null) {
                    // The same centre and height formulas as the bar drawing put the guide exactly
                    // on the bar's top.
                    float x = slotWidth / 2 + (selected * slotWidth + left);
                    float y = bottom - Math.max(selectedValue.floatValue() / max * plotHeight, drawScope.I0(3));
                    Pair tooltip;
                    if (tooltipProvider == null || (tooltip = (Pair) tooltipProvider.invoke(selected)) == null) {
                        String valueText = String.valueOf(mg.a_2.b(selectedValue.floatValue()));
                        String label = (String) wf.u_2.J(selected, barLabels);
                        // Here the fallback defaultSubtitle is always null, because only the line
                        // branch sets it.
                        String subtitle = label != null && !sg.q_2.B(label) ? label : defaultSubtitle;
                        tooltip = new Pair<>(valueText, subtitle);
                    }
                    String title = (String) tooltip.first;
                    String subtitle = (String) tooltip.second;
                    ChartOverlays.drawChartGuide(drawScope, x, y, top, bottom, color);
                    ChartOverlays.drawChartTooltip(drawScope, x, y, title, subtitle, color, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
