/*
 * Draws a chart of value pairs onto the draw scope passed to invoke, with one slot per item up to
 * count. Layout comes from ChartLabelsKt.computeGeometry. Every value is turned into a vertical
 * position by valueToPosition, using the same top, plotHeight, yAxis and valueSpan each time.
 * Drawing runs in a fixed order: the optional band from bounds, horizontal ticks with value text,
 * optional per-slot guides, seriesA and seriesB marks, bottom labels, and last the selected slot's
 * emphasis and tooltip. A zero count or a non-positive plot height returns before anything is
 * drawn.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartRenderer implements Function1 {
    /**
     * Number of slots. seriesA is read with get for every index below this, so seriesA needs at
     * least count entries.
     */
    public final int count;
    public final RefBand bounds;
    public final List labels;
    public final ArrayList seriesA;
    public final List seriesB;
    public final s0.p1_2 selectedIndex;
    public final boolean showAverage;
    public final boolean showGuides;
    public final List subLabels;
    public final YAxis yAxis;
    public final long lineColor;
    public final long gridColor;
    public final long guideColor;

    public ChartRenderer(int count, boolean showGuides, boolean showAverage, YAxis yAxis, long lineColor, RefBand bounds, long gridColor, long guideColor, ArrayList seriesA, List seriesB, List labels, List subLabels, s0.p1_2 selectedIndex) {
        this.count = count;
        this.showGuides = showGuides;
        this.showAverage = showAverage;
        this.yAxis = yAxis;
        this.lineColor = lineColor;
        this.bounds = bounds;
        this.gridColor = gridColor;
        this.guideColor = guideColor;
        this.seriesA = seriesA;
        this.seriesB = seriesB;
        this.labels = labels;
        this.subLabels = subLabels;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.e_2 drawScope = (n1.e_2) obj;
        int count = this.count;
        if (count == 0) {
            return Unit.INSTANCE;
        }
        Canvas canvas = l1.b0_2.a(drawScope.M0().a());
        float labelHeight = drawScope.m1(c0.l1_2.c(11));
        float margin = 10;
        float bottomInset = drawScope.I0(margin) + labelHeight;
        float top = drawScope.I0(margin);
        float width = k1.h_2.d(drawScope.j());
        boolean showGuides = this.showGuides;
        // Geometry supplies step, firstX, left, right, strokeWidth and pairOffset. Slot i is
        // centered at i * step + firstX, so step 20 and firstX 10 put slot 3 at 70.
        ChartData geometry = ChartLabelsKt.computeGeometry(drawScope, width, count, showGuides, this.showAverage);
        float step = geometry.step;
        float firstX = geometry.firstX;
        float left = geometry.left;
        float right = geometry.right;
        float plotHeight = k1.h_2.b(drawScope.j()) - bottomInset - top;
        if (plotHeight <= 0.0F) {
            return Unit.INSTANCE;
        }
        YAxis yAxis = this.yAxis;
        float max = yAxis.max;
        int decimals = yAxis.decimals;
        float min = yAxis.min;
        float range = max - min;
        Float positiveRange = range;
        // Only a range above 0.0001 is kept as the span, and zero, negative or NaN ranges fall
        // back to 1. For example, min = max = 5 gives valueSpan 1, so valueToPosition is not
        // handed a zero span.
        if (!(range > 0.0001F)) {
            positiveRange = null;
        }
        float valueSpan;
        if (positiveRange != null) {
            valueSpan = positiveRange;
        } else {
            valueSpan = 1.0F;
        }
        float strokeWidth = geometry.strokeWidth;
        float pairOffset = geometry.pairOffset;
        long lineColor = this.lineColor;
        // Darker shade of the line color for the second series
        long secondaryColor = l1.b1_2.d(l1.z0_2.h(lineColor) * 0.55F, l1.z0_2.g(lineColor) * 0.55F, l1.z0_2.e(lineColor) * 0.55F, 1.0F, 16);
        RefBand bounds = this.bounds;
        if (bounds != null) {
            float highY = ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bounds.high);
            float bottom = top + plotHeight;
            float bandTop = pg.m_2.b(highY, top, bottom);
            float bandHeight = pg.m_2.b(ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bounds.low), top, bottom) - bandTop;
            // The band is skipped when its height is below 1 or is NaN. Its edges come from
            // bounds.high and bounds.low, each passed to pg.m_2.b together with top and bottom.
            if (!(bandHeight < 1.0F)) {
                n1.e_2.Y(drawScope, l1.z0_2.b(0.101960786F, lineColor), v1.c_2.a(left, bandTop), a3.b_2.a(right - left, bandHeight), 0.0F, 120);
            }
        }
        Paint axisPaint = new Paint(1);
        axisPaint.setColor(-7629682);
        axisPaint.setTextSize(drawScope.m1(c0.l1_2.e(10.5F, 4294967296L)));
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        int tickCount = yAxis.tickCount;
        // At least two ticks are used so that the tickCount - 1 divisor below is never zero.
        if (tickCount < 2) {
            tickCount = 2;
        }
        for (int tick = 0; tick < tickCount; tick++) {
            // Ticks run from top to bottom at evenly spaced fractions. tickCount 5, min 0 and max
            // 100 give fractions 0, 0.25, 0.5, 0.75, 1 and values 100, 75, 50, 25, 0. tickValue
            // uses range rather than valueSpan, so a zero range labels every tick with max.
            float fraction = (float) tick / (tickCount - 1);
            float y = plotHeight * fraction + top;
            long start = v1.c_2.a(left, y);
            long end = v1.c_2.a(right, y);
            float lineWidth = drawScope.I0(1);
            n1.e_2.k0(drawScope, this.gridColor, start, end, lineWidth, 0, null, 496);
            float tickValue = max - fraction * range;
            // With decimals above 0, the value goes through String.format with a pattern built
            // from decimals; otherwise mg.a_2.b(tickValue) is turned into text. Right alignment
            // makes the x argument the end of the text.
            canvas.drawText(decimals > 0
                    ? String.format(j0.m_2.b("%.", "f", decimals), Arrays.copyOf(new Object[]{Float.valueOf(tickValue)}, 1))
                    : String.valueOf(mg.a_2.b(tickValue)), left - drawScope.I0(6), drawScope.I0(3.5F) + y, axisPaint);
        }
        if (showGuides) {
            // Each guide sits at a slot center and runs from the position of max to that of min,
            // at 1.15 times the stroke width.
            for (int item = 0; item < count; item++) {
                float x = item * step + firstX;
                long start = v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, max));
                long end = v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, min));
                n1.e_2.k0(drawScope, this.guideColor, start, end, strokeWidth * 1.15F, 1, null, 480);
            }
        }
        ArrayList seriesA = this.seriesA;
        for (int item = 0; item < count; item++) {
            float[] bar = (float[]) seriesA.get(item);
            if (bar != null) {
                // seriesA marks sit pairOffset left of the slot center and seriesB marks sit
                // pairOffset right of it, so center 70 with pairOffset 3 gives 67 and 73. Each
                // mark joins the positions of bar[1] and bar[0]. A null entry leaves that side of
                // the slot empty.
                float x = item * step + firstX - pairOffset;
                n1.e_2.k0(drawScope, lineColor, v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bar[1])),
                        v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bar[0])), strokeWidth, 1, null, 480);
            }
        }
        List seriesB = this.seriesB;
        if (seriesB != null) {
            for (int item = 0; item < count; item++) {
                // The whole second series is optional, and unlike seriesA its entries are fetched
                // through wf.u_2.J.
                float[] bar = (float[]) wf.u_2.J(item, seriesB);
                if (bar != null) {
                    float x = item * step + firstX + pairOffset;
                    n1.e_2.k0(drawScope, secondaryColor, v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bar[1])),
                            v1.c_2.a(x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, bar[0])), strokeWidth, 1, null, 480);
                }
            }
        }
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(-9735314);
        labelPaint.setTextSize(drawScope.m1(c0.l1_2.c(11)));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = k1.h_2.b(drawScope.j()) - drawScope.I0(3);
        List labels = this.labels;
        int size = labels.size();
        // Labels are iterated over their own size, not count, and each one is placed with the same
        // slot center formula.
        for (int item = 0; item < size; item++) {
            String label = (String) wf.u_2.J(item, labels);
            if (label != null && !sg.q_2.B(label)) {
                float measureText = labelPaint.measureText(label);
                float edgePadding = 2;
                float halfWidth = measureText / edgePadding;
                // The two bounds passed with the center are half the text width plus edge padding,
                // measured in from each side. A centered label whose center lies between them
                // stays inside the width; width 300 and text 40 wide give 20 plus padding and 280
                // minus padding.
                canvas.drawText(label, pg.m_2.b(item * step + firstX, drawScope.I0(edgePadding) + halfWidth, k1.h_2.d(drawScope.j()) - halfWidth - drawScope.I0(edgePadding)), labelY,
                        labelPaint);
            }
        }
        s0.p1_2 selectedIndex = this.selectedIndex;
        int selected = selectedIndex.n();
        // The emphasis and tooltip appear only for a selection within 0..count-1, so a negative
        // value adds nothing.
        if (selected >= 0 && selected < count) {
            float[] primary = (float[]) wf.u_2.J(selectedIndex.n(), seriesA);
            float[] secondary;
            if (seriesB != null) {
                secondary = (float[]) wf.u_2.J(selectedIndex.n(), seriesB);
            } else {
                secondary = null;
            }
            float x = selectedIndex.n() * step + firstX;
            n1.e_2.k0(drawScope, l1.z0_2.b(0.35F, lineColor), v1.c_2.a(x, top), v1.c_2.a(x, top + plotHeight), drawScope.I0(1), 0, null, 496);
            // The selected marks repeat the series offsets at 1.7 times the stroke width.
            if (primary != null) {
                float primaryX = x - pairOffset;
                n1.e_2.k0(drawScope, lineColor, v1.c_2.a(primaryX, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, primary[1])),
                        v1.c_2.a(primaryX, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, primary[0])), strokeWidth * 1.7F, 1, null, 480);
            }
            if (secondary != null) {
                float secondaryX = x + pairOffset;
                n1.e_2.k0(drawScope, secondaryColor, v1.c_2.a(secondaryX, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, secondary[1])),
                        v1.c_2.a(secondaryX, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, secondary[0])), strokeWidth * 1.7F, 1, null, 480);
            }
            // The tooltip is anchored at the larger of the two bar[1] values. A missing side
            // counts as -Float.MAX_VALUE, so the other side wins.
            float highest = Math.max(primary != null ? primary[1] : -3.4028235E38F, secondary != null ? secondary[1] : -3.4028235E38F);
            String valueText = wf.u_2.M(wf.o_2.A(new String[]{primary != null ? ChartLabelsKt.formatRange(primary, decimals) : null,
                    secondary != null ? ChartLabelsKt.formatRange(secondary, decimals) : null}), " / ", null, null, null, 62);
            List subLabels = this.subLabels;
            // Prefer a non-blank sub label, else fall back to the non-blank axis label
            String title = subLabels != null ? (String) wf.u_2.J(selectedIndex.n(), subLabels) : null;
            if (title != null && sg.q_2.B(title)) {
                title = null;
            }
            if (title == null) {
                String label = (String) wf.u_2.J(selectedIndex.n(), labels);
                title = label != null && !sg.q_2.B(label) ? label : null;
            }
            // The tooltip is drawn only when at least one series has an entry for the selected
            // slot. title may stay null when neither the sub label nor the label qualifies.
            if (primary != null || secondary != null) {
                TooltipOverlays.drawChartTooltip(drawScope, x, ChartLabelsKt.valueToPosition(top, plotHeight, yAxis, valueSpan, highest), valueText, title, lineColor, false);
            }
        }
        return Unit.INSTANCE;
    }
}
