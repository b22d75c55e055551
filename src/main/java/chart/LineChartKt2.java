/*
 * Builds an interactive line chart composable and the geometry and text helpers its drawing uses.
 * LineChart keeps a selected-index state and chains two remembered pointer handlers onto the
 * modifier. It remembers a LineChartDrawer fed with the values, optional lower series, range,
 * axis, band, labels and x fractions. xAt and yAt map indices and values into a plot rectangle,
 * smoothPath joins points with midpoint curves, and nearestIndex turns a touch x into an index.
 * buildYAxis, valueRange, formatValue, drawSelection and drawXLabels prepare axis bounds, labels
 * and selection overlays.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartKt2 {

    /**
     * Bits 0x10, 0x20 and 0x80 in force mark lowerRangeValues, gridLines and refBand as defaulted.
     * When work is not skipped, these become null, false and null.
     */
    public static final void LineChart(List yValues, long lineColor, e1.Modifier modifier,
                                   List rangeValues, List lowerRangeValues, boolean gridLines,
                                   YAxis yAxis, RefBand refBand, String tooltipSuffix,
                                   List scrollXValues, List labels, s0.Composer composer,
                                   int recompose, int force) {
        Intrinsics.checkNotNullParameter(yValues, "values");
        s0.ComposerImpl composerImpl = composer.r(804720775);
        int dirty = recompose | (composerImpl.l(yValues) ? 4 : 2) | (composerImpl.j(lineColor) ? 32 : 16) | (composerImpl.l(rangeValues) ? 2048 : 1024);
        int lowerDefault = force & 0x10;
        int dirtyLower;
        List lower;
        if (lowerDefault != 0) {
            dirtyLower = dirty | 0x6000;
            lower = lowerRangeValues;
        } else {
            lower = lowerRangeValues;
            dirtyLower = dirty | (composerImpl.l(lowerRangeValues) ? 16384 : 8192);
        }
        int gridDefault = force & 0x20;
        int dirtyGrid;
        if (gridDefault != 0) {
            dirtyGrid = dirtyLower | 0x30000;
        } else {
            dirtyGrid = dirtyLower | (composerImpl.c(gridLines) ? 131072 : 65536);
        }
        int dirtyAxis = dirtyGrid | (composerImpl.I(yAxis) ? 1048576 : 524288);
        int bandDefault = force & 0x80;
        int dirtyBand;
        RefBand band;
        if (bandDefault != 0) {
            dirtyBand = dirtyAxis | 0xc00000;
            band = refBand;
        } else {
            band = refBand;
            dirtyBand = dirtyAxis | (composerImpl.I(refBand) ? 8388608 : 4194304);
        }
        int changed = dirtyBand | 0x36000000;
        int changed2 = 6 | (composerImpl.l(scrollXValues) ? 32 : 16) | (composerImpl.l(labels) ? 256 : 128);
        String suffix;
        List lowerUsed;
        // Work is skipped only when every masked dirty group reports unchanged and the composer
        // allows skipping. In that case the previous drawing stays and only the restart scope is
        // refreshed.
        if ((changed & 0x12492493) == 306783378 && (changed2 & 0x93) == 146 && composerImpl.u()) {
            composerImpl.w();
            suffix = tooltipSuffix;
            lowerUsed = lower;
        } else {
            if (lowerDefault != 0) {
                lower = null;
            }
            if (gridDefault != 0) {
                gridLines = false;
            }
            RefBand bandValue = bandDefault != 0 ? null : band;
            boolean valuesChanged = composerImpl.I(yValues);
            Object selectedCache = composerImpl.g();
            Object empty = s0.Composer.Companion.a;
            // The selection holder is recreated with -1 whenever yValues changes, so a new data
            // set starts with nothing selected.
            if (valuesChanged || selectedCache == empty) {
                selectedCache = c0.b0_2.b(-1);
                composerImpl.C(selectedCache);
            }
            // index of the selected point, -1 when nothing is selected
            s0.p1_2 selectedIndex = (s0.p1_2) selectedCache;
            int size = yValues.size();
            boolean hasAxis;
            if (yAxis != null) {
                hasAxis = true;
            } else {
                hasAxis = false;
            }
            List xFractions;
            // X fractions are used only when there is exactly one per value. Otherwise points are
            // spread evenly by index.
            if (scrollXValues != null && scrollXValues.size() == size) {
                xFractions = scrollXValues;
            } else {
                xFractions = null;
            }
            // The band colour is derived from the theme's accentDark with a 0.13 factor through
            // l1.Color.b.
            long bandColor = l1.Color.b(0.13F, ((theme.ThemeColors) composerImpl.n(theme.ThemeProvider.colorsLocal)).accentDark);
            Integer sizeKey = size;
            boolean tapChanged = composerImpl.i(size) | composerImpl.c(hasAxis) | composerImpl.I(selectedIndex) | composerImpl.l(xFractions);
            Object tapCache = composerImpl.g();
            // Both pointer handlers are rebuilt when size, axis presence, the selection holder or
            // the fractions change. Size and xFractions are also passed as keys to x1.g0_2.a.
            if (tapChanged || tapCache == empty) {
                tapCache = new LineChartEffect(size, hasAxis, xFractions, selectedIndex, null);
                composerImpl.C(tapCache);
            }
            e1.Modifier tapModifier = x1.g0_2.a(modifier, sizeKey, xFractions, (jg.o_2) tapCache);
            Integer sizeKey2 = size;
            boolean dragChanged = composerImpl.i(size) | composerImpl.c(hasAxis) | composerImpl.I(selectedIndex) | composerImpl.l(xFractions);
            Object dragCache = composerImpl.g();
            if (dragChanged || dragCache == empty) {
                dragCache = new LineChartJob(size, hasAxis, xFractions, selectedIndex, null);
                composerImpl.C(dragCache);
            }
            e1.Modifier chartModifier = x1.g0_2.a(tapModifier, sizeKey2, xFractions, (jg.o_2) dragCache);
            // The LineChartDrawer is rebuilt when any drawing input changes. yAxis, refBand,
            // lineColor and gridLines are checked through their dirty bits, and the rest are
            // compared directly, including the selection holder.
            boolean drawChanged = (changed & 0x380000) == 1048576 | (composerImpl.i(size) | composerImpl.l(rangeValues) | composerImpl.c(hasAxis)) | composerImpl.l(yValues) | composerImpl.l(lower)
                    | (changed & 0x1c00000) == 8388608 | composerImpl.l(xFractions) | composerImpl.j(bandColor) | (changed & 0x70) == 32
                    | (changed & 0x70000) == 131072 | composerImpl.I(selectedIndex) | composerImpl.l(labels);
            Object drawCache = composerImpl.g();
            RefBand bandUsed;
            boolean gridUsed;
            if (!drawChanged && drawCache != empty) {
                bandUsed = bandValue;
                gridUsed = gridLines;
                lowerUsed = lower;
            } else {
                LineChartDrawer lineChartDrawer = new LineChartDrawer(size, rangeValues, hasAxis, yAxis, yValues, lowerUsed = lower,
                        bandUsed = bandValue, bandColor, lineColor, gridUsed = gridLines, labels, xFractions, selectedIndex);
                composerImpl.C(lineChartDrawer);
                drawCache = lineChartDrawer;
            }
            u.t_2.a(chartModifier, (Function1) drawCache, composerImpl, 0);
            suffix = "";
            band = bandUsed;
            gridLines = gridUsed;
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ChartDrawAction(yValues, lineColor, modifier, rangeValues, lowerUsed, gridLines, yAxis, band, suffix, scrollXValues, labels, recompose, force);
        }
    }

    // Smooth path through the points, with cubic segments meeting at the x midpoints.
    public static final l1.Path smoothPath(int count, float origin, float span, List xFractions,
                                     Function1 yForIndex) {
        l1.Path path = l1.m0_2.a();
        // Starts at point 0. With count 1 the loop does not run, and the path holds only that
        // starting point.
        path.j(xAt(origin, span, xFractions, count, 0), ((Number) yForIndex.invoke(0)).floatValue());
        for (int index = 1; index < count; index++) {
            int prev = index - 1;
            float prevX = xAt(origin, span, xFractions, count, prev);
            float midX = (xAt(origin, span, xFractions, count, index) + prevX) / 2;
            // Each segment has both control points at midX, the first at the previous y and the
            // second at the current y. For example, points at x 0 and 100 give control x 50 for
            // both.
            path.l(midX, ((Number) yForIndex.invoke(prev)).floatValue(), midX, ((Number) yForIndex.invoke(index)).floatValue(),
                    xAt(origin, span, xFractions, count, index), ((Number) yForIndex.invoke(index)).floatValue());
        }
        return path;
    }

    public static final float xAt(float origin, float span, List<Float> xFractions, int count, int index) {
        // Fractions, when present, are used directly as 0..1 positions. Otherwise the position is
        // index/(count-1), and a single point sits at 0.5. For example, origin 10, span 200, count
        // 3 and index 1 give 110.
        return span * (xFractions != null ? ((Number) xFractions.get(index)).floatValue() : count > 1 ? (float) index / (count - 1) : 0.5F) + origin;
    }

    public static final float yAt(float top, float height, float min, float range, float value) {
        // Larger values get smaller y: min maps to top + height and min + range maps to top. For
        // example, top 0, height 100, min 0, range 50 and value 25 give 50.
        return (1.0F - (value - min) / range) * height + top;
    }

    // Index of the point closest to the horizontal position x.
    public static final int nearestIndex(float x, float left, float right, int count, List xFractions) {
        float width = right - left;
        int index = 0;
        // A zero or negative width returns index 0 instead of dividing by it.
        if (width <= 0.0F) {
            return 0;
        }
        float fraction = (x - left) / width;
        if (xFractions == null) {
            int last = count - 1;
            // Without fractions, the fraction is scaled to the last index, passed through mg.a_2.b
            // and clamped to 0..last. For example, a touch at 60% of a 6-point chart gives 0.6 * 5
            // = 3.
            return pg.m_2.c(mg.a_2.b(fraction * last), 0, last);
        }
        float bestDistance = Float.MAX_VALUE;
        int bestIndex = 0;
        // Scans every fraction for the closest one. On a tie the earlier index wins, because only
        // a strictly smaller distance replaces the best.
        for (; index < count; index++) {
            float distance = Math.abs(((Number) xFractions.get(index)).floatValue() - fraction);
            if (distance < bestDistance) {
                bestDistance = distance;
                bestIndex = index;
            }
        }
        return bestIndex;
    }

    public static YAxis buildYAxis(ArrayList values, int decimals, pg.e_2 bounds, int defaults) {
        int tickCount = 4;
        // Bit 4 of defaults selects 5 ticks instead of 4.
        if ((defaults & 4) != 0) {
            tickCount = 5;
        }
        // With no values and no bounds, the axis falls back to 0..1.
        if (values.isEmpty() && bounds == null) {
            return new YAxis(0.0F, 1.0F, tickCount, decimals);
        }
        // A missing data extreme falls back to the bounds. bounds is non-null here, because the
        // empty-values-and-null-bounds case returned above.
        Float dataMin = wf.u_2.V(values);
        float minValue;
        if (dataMin != null) {
            minValue = dataMin;
        } else {
            Intrinsics.checkNotNull(bounds);
            minValue = ((Number) bounds.e()).floatValue();
        }
        Float dataMax = wf.u_2.R(values);
        float maxValue;
        if (dataMax != null) {
            maxValue = dataMax;
        } else {
            Intrinsics.checkNotNull(bounds);
            maxValue = ((Number) bounds.h()).floatValue();
        }
        // Bounds only take part when given. The axis runs from the lower of floor(min) and
        // bounds.e() to the higher of ceil(max) and bounds.h(), so bounds can widen the axis but
        // never narrow it.
        float floorMinVal = Math.min((float) Math.floor(minValue),
                bounds != null ? ((Number) bounds.e()).floatValue() : Float.MAX_VALUE);
        float ceilMaxVal = Math.max((float) Math.ceil(maxValue),
                bounds != null ? ((Number) bounds.h()).floatValue() : -3.4028235E38F);
        // keep the axis at least one unit tall
        if (ceilMaxVal - floorMinVal < 1.0F) {
            // Centres a one-unit span on the midpoint. For example, data min 3 and max 3 give 3
            // and 3 after floor and ceil, then 2.5 to 3.5.
            float bandCenter = (floorMinVal + ceilMaxVal) / 2.0F;
            ceilMaxVal = 0.5F + bandCenter;
            floorMinVal = bandCenter - 0.5F;
        }
        double base = 10.0F;
        double exponent = decimals;
        // Each end is multiplied by 10^decimals, passed through mg.a_2.b and divided back, which
        // ties both ends to the requested number of decimals.
        float minScale = (float) Math.pow(base, exponent);
        float maxScale = (float) Math.pow(base, exponent);
        return new YAxis(mg.a_2.b(floorMinVal * minScale) / minScale,
                mg.a_2.b(ceilMaxVal * maxScale) / maxScale, tickCount, decimals);
    }

    public static final void drawSelection(n1.DrawScope drawScope, int index, int count, List values,
                                   List lowerValues, Function1 xForIndex, Function1 yForValue, float top,
                                   float height, long color, List labels) {
        // Indices outside 0..count-1, including the -1 no-selection value, draw nothing.
        if (index >= 0 && index < count) {
            float x = ((Number) xForIndex.invoke(index)).floatValue();
            // When the lower series reaches this index, the text reads upper/lower, for example
            // 120/80. Otherwise only the upper value is shown.
            String text = lowerValues != null && index < lowerValues.size()
                    ? formatValue(((Number) values.get(index)).floatValue()) + "/" + formatValue(((Number) lowerValues.get(index)).floatValue())
                    : j0.o_2.a(formatValue(((Number) values.get(index)).floatValue()), "");
            String label = null;
            if (labels != null) {
                // A label is used only when labels has an entry at this index and sg.q_2.B returns
                // false for it.
                String candidate = (String) wf.u_2.J(index, labels);
                if (candidate != null && !sg.q_2.B(candidate)) {
                    label = candidate;
                }
            }
            // The guide spans the full plot height at x, and the tooltip is anchored at the
            // selected point's y.
            ChartOverlays.drawGuide(drawScope, x, ((Number) yForValue.invoke(values.get(index))).floatValue(), top, top + height, color);
            ChartOverlays.drawTooltip(drawScope, x, ((Number) yForValue.invoke(values.get(index))).floatValue(), text, label, color, false);
        }
    }

    public static final void drawXLabels(n1.DrawScope drawScope, Canvas canvas, List<String> labels, float left, float right) {
        if (!labels.isEmpty()) {
            Paint paint = new Paint(1);
            paint.setColor(-9735314);
            paint.setTextSize(drawScope.m1(c0.l1_2.c(11)));
            paint.setTextAlign(Paint.Align.CENTER);
            float baseline = k1.h_2.b(drawScope.j()) - drawScope.I0(5);
            int size = labels.size();
            for (int index = 0; index < size; index++) {
                // Skipped labels still keep their slot, because positions use the full label
                // count. Each remaining label therefore stays aligned with its index.
                if (!sg.q_2.B(labels.get(index))) {
                    int labelCount = labels.size();
                    // Labels are spread evenly from left to right. For example, 5 labels between 0
                    // and 400 sit at 0, 100, 200, 300 and 400. A single label uses divisor 1 and
                    // sits at left.
                    float offset = (right - left) * index;
                    int divisor = labelCount - 1;
                    if (divisor < 1) {
                        divisor = 1;
                    }
                    float xPosition = offset / divisor + left;
                    float measureText = paint.measureText(labels.get(index));
                    float two = 2;
                    float halfWidth = measureText / two;
                    // keep the label inside the canvas edges
                    float clampedX = pg.m_2.b(xPosition, drawScope.I0(two) + halfWidth, k1.h_2.d(drawScope.j()) - halfWidth - drawScope.I0(two));
                    canvas.drawText(labels.get(index), clampedX, baseline, paint);
                }
            }
        }
    }

    public static final String formatValue(float value) {
        // Values within 0.05 of their mg.a_2.b result print as that whole number. Others get one
        // decimal through String.format in the default locale; for example, 2.5 is 0.5 away from
        // any whole number and prints 2.5.
        if (Math.abs(value - mg.a_2.b(value)) < 0.05F) {
            return String.valueOf(mg.a_2.b(value));
        }
        return String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    // Value range covering both series and the reference band, padded by 8% on each side.
    public static final vf.Pair valueRange(List yValues, List secondarySeries, RefBand refBand) {
        // Starts from the W and S results of the primary series as min and max. A non-empty
        // secondary series then widens them.
        float min = wf.u_2.W(yValues);
        float max = wf.u_2.S(yValues);
        if (secondarySeries != null && !secondarySeries.isEmpty()) {
            min = Math.min(min, wf.u_2.W(secondarySeries));
            max = Math.max(max, wf.u_2.S(secondarySeries));
        }
        ArrayList bands = wf.o_2.A(new RefBand[]{refBand, null});
        int size = bands.size();
        int index = 0;
        // Each band in the list widens the range to include its low and high edges.
        while (index < size) {
            Object item = bands.get(index);
            index++;
            RefBand band = (RefBand) item;
            min = Math.min(min, band.low);
            max = Math.max(max, band.high);
        }
        // Adds 8% of the span below and above. For example, min 50 and max 150 give 42 to 158.
        float padding = (max - min) * 0.08F;
        Float start = min - padding;
        Float end = max + padding;
        return new vf.Pair<>(start, end);
    }

}
