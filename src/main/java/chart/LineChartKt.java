/*
 * Composes a line or bar chart and provides geometry helpers for it. LineChart resolves defaulted
 * lists and flags and keeps a selected-index holder that is rebuilt when the line or bar list
 * changes. It attaches a tap handler and a drag handler that both receive that holder, then passes
 * a LineChartDrawer, built from the same inputs and holder, with the input modifier to u.t_2.a.
 * The other functions convert touch x to an item index, map indices and values to plot
 * coordinates, and paint a dashed guide and y-axis labels.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import s0.c4_2;

public final class LineChartKt {
    public static final void LineChart(long color, e1.Modifier modifier, ChartType type, Float maxValue,
            List lineValues, List barValues, List overlayValues, boolean smooth, Function1 valueFormatter,
            List positions, List markers, Function1 labelFormatter, s0.Composer composer, int changed,
            int defaults) {
        s0.ComposerImpl composerImpl = composer.r(-1107915391);
        // Change flags for the parameters, in the layout the compose compiler uses
        int dirty = changed | (composerImpl.j(color) ? 4 : 2) | (composerImpl.I(maxValue) ? 2048 : 1024);
        // When a defaults bit is set, the flag word takes a fixed value and no check runs for that
        // argument.
        int lineDefault = defaults & 0x10;
        int dirtyLine;
        List lineList;
        if (lineDefault != 0) {
            dirtyLine = dirty | 0x6000;
            lineList = lineValues;
        } else {
            lineList = lineValues;
            dirtyLine = dirty | (composerImpl.l(lineValues) ? 16384 : 8192);
        }
        int barDefault = defaults & 0x20;
        int dirtyBar;
        List barList;
        if (barDefault != 0) {
            dirtyBar = dirtyLine | 0x30000;
            barList = barValues;
        } else {
            barList = barValues;
            dirtyBar = dirtyLine | (composerImpl.l(barValues) ? 131072 : 65536);
        }
        int overlayDefault = defaults & 0x40;
        int dirtyOverlay;
        List overlayList;
        if (overlayDefault != 0) {
            dirtyOverlay = dirtyBar | 0x180000;
            overlayList = overlayValues;
        } else {
            overlayList = overlayValues;
            dirtyOverlay = dirtyBar | (composerImpl.l(overlayValues) ? 1048576 : 524288);
        }
        int smoothDefault = defaults & 0x80;
        int dirtySmooth;
        if (smoothDefault != 0) {
            dirtySmooth = dirtyOverlay | 0xc00000;
        } else {
            dirtySmooth = dirtyOverlay | (composerImpl.c(smooth) ? 8388608 : 4194304);
        }
        int dirtyFormatter = (composerImpl.l(valueFormatter) ? 67108864 : 33554432) | dirtySmooth;
        int positionsDefault = defaults & 0x200;
        int dirtyHigh;
        if (positionsDefault != 0) {
            dirtyHigh = dirtyFormatter | 0x30000000;
        } else {
            dirtyHigh = dirtyFormatter | (composerImpl.l(positions) ? 536870912 : 268435456);
        }
        int markersDefault = defaults & 0x400;
        int dirtyMarkers;
        if (markersDefault != 0) {
            // The flags for markers and labelFormatter go into a separate word, dirtyLow, starting
            // again at the low bits.
            dirtyMarkers = 6;
        } else {
            dirtyMarkers = composerImpl.l(markers) ? 4 : 2;
        }
        int dirtyLow = dirtyMarkers | (composerImpl.l(labelFormatter) ? 32 : 16);
        List positionsList;
        List markersList;
        // The body is rebuilt unless both masked flag words match fixed patterns and u() returns
        // true. In the skip branch w() is called, and the caller's own lists reach the restart
        // below.
        if ((dirtyHigh & 0x12492493) == 306783378 && (dirtyLow & 0x13) == 18 && composerImpl.u()) {
            composerImpl.w();
            positionsList = positions;
            markersList = markers;
        } else {
            // Defaulted line and bar lists both become CollectionsKt.emptyList(). The overlay list takes that value
            // only when it was defaulted too.
            List overlayResolved = CollectionsKt.emptyList();
            if (lineDefault != 0) {
                lineList = overlayResolved;
            }
            if (barDefault != 0) {
                barList = overlayResolved;
            }
            if (overlayDefault == 0) {
                overlayResolved = overlayList;
            }
            if (smoothDefault != 0) {
                smooth = false;
            }
            if (positionsDefault != 0) {
                positionsList = null;
            } else {
                positionsList = positions;
            }
            List markersResolved = markersDefault != 0 ? null : markers;
            boolean isLine;
            if (type == ChartType.LINE) {
                isLine = true;
            } else {
                isLine = false;
            }
            int size;
            // The point count comes from the list the chart type draws, so the other list may have
            // any length.
            if (isLine) {
                size = lineList.size();
            } else {
                size = barList.size();
            }
            // Custom x positions are only used for line charts with one position per point
            List linePositions;
            if (positionsList != null && isLine && positionsList.size() == size) {
                linePositions = positionsList;
            } else {
                linePositions = null;
            }
            c4_2 colorsLocal = theme.AppThemeKt.LocalAppColors;
            long accentFill = l1.z0_2.b(0.1F, ((theme.AppColors) composerImpl.n(colorsLocal)).accentDark);
            long trackColor = ((theme.AppColors) composerImpl.n(colorsLocal)).chartTrack;
            // The selection holder is replaced by one built from -1 whenever the check on either
            // list reports a change, so new data starts with a fresh holder.
            boolean keysChanged = composerImpl.I(lineList) | composerImpl.I(barList);
            Object selectedSlot = composerImpl.g();
            Object empty = s0.Composer.Companion.Empty;
            if (keysChanged || selectedSlot == empty) {
                selectedSlot = c0.b0_2.b(-1);
                composerImpl.C(selectedSlot);
            }
            s0.p1_2 selectedIndex = (s0.p1_2) selectedSlot;
            // Tap and drag handlers are keyed on chart type, point count and custom positions. A
            // cached handler is replaced when any check reports a change or when no handler is
            // stored yet.
            Object[] tapKeys = {type, size, linePositions};
            boolean tapChanged = composerImpl.i(size) | composerImpl.I(selectedIndex) | composerImpl.c(isLine)
                    | composerImpl.l(linePositions);
            // This equals 32 exactly when the labelFormatter check returned true, so a new
            // formatter rebuilds both input handlers and the drawer.
            int labelFormatterBits = dirtyLow & 0x70;
            boolean tapInvalid = tapChanged | labelFormatterBits == 32;
            Object tapBlock = composerImpl.g();
            if (tapInvalid || tapBlock == empty) {
                tapBlock = new ChartTapInput(size, isLine, linePositions, labelFormatter, selectedIndex, null);
                composerImpl.C(tapBlock);
            }
            e1.Modifier tapModifier = x1.g0_2.c(modifier, tapKeys, (jg.o_2) tapBlock);
            Object[] dragKeys = {type, size, linePositions};
            boolean dragInvalid = composerImpl.i(size) | composerImpl.I(selectedIndex) | composerImpl.c(isLine)
                    | composerImpl.l(linePositions) | labelFormatterBits == 32;
            Object dragBlock = composerImpl.g();
            if (dragInvalid || dragBlock == empty) {
                dragBlock = new ChartDragInput(size, isLine, linePositions, labelFormatter, selectedIndex, null);
                composerImpl.C(dragBlock);
            }
            // The drag handler wraps the modifier that already carries the tap handler, so both
            // act on the chart.
            e1.Modifier inputModifier = x1.g0_2.c(tapModifier, dragKeys, (jg.o_2) dragBlock);
            // Each masked comparison is true only when its earlier check reported a change: 4 for
            // color, 2048 for maxValue, 8388608 for smooth and 67108864 for valueFormatter. A
            // defaulted smooth flag never matches.
            boolean drawInvalid = (0xe000000 & dirtyHigh) == 67108864 | (composerImpl.j(accentFill)
                    | composerImpl.c(isLine) | (dirtyHigh & 0xe) == 4 | composerImpl.l(lineList)
                    | (dirtyHigh & 0x1c00) == 2048 | composerImpl.l(linePositions) | composerImpl.I(selectedIndex)
                    | composerImpl.l(markersResolved)) | labelFormatterBits == 32 | composerImpl.l(barList)
                    | composerImpl.l(overlayResolved) | (dirtyHigh & 0x1c00000) == 8388608
                    | composerImpl.j(trackColor);
            Object drawBlock = composerImpl.g();
            List lineResult;
            List barResult;
            // When nothing changed and a drawer is stored, the previous drawer is kept and the
            // current lists still flow on to the restart.
            if (!drawInvalid && drawBlock != empty) {
                lineResult = lineList;
                barResult = barList;
                markersList = markersResolved;
            } else {
                drawBlock = new LineChartDrawer(accentFill, isLine, color, lineResult = lineList, maxValue,
                        linePositions, markersList = markersResolved, valueFormatter, labelFormatter,
                        barResult = barList, overlayResolved, smooth, trackColor, selectedIndex);
                composerImpl.C(drawBlock);
            }
            u.t_2.a(inputModifier, (Function1) drawBlock, composerImpl, 0);
            lineList = lineResult;
            barList = barResult;
            overlayList = overlayResolved;
        }
        s0.m2_2 scope = composerImpl.V();
        // The restart is stored only when V() yields a scope. It carries the resolved lists
        // together with the caller's original changed and defaults values.
        if (scope != null) {
            scope.d = new LineChartRestart(color, modifier, type, maxValue, lineList, barList, overlayList, smooth,
                    valueFormatter, positionsList, markersList, labelFormatter, changed, defaults);
        }
    }

    /**
     * Bar charts split the width after the axis into count equal slots and truncate. For example,
     * an axis width of 36, width 436 and count 4 give slots of 100, so x = 250 maps to 2. Line
     * charts use x's fraction of the padded plot span and return the closest custom position, or
     * else round fraction × (count − 1); for example, 0.6 with 5 points gives 2.
     */
    public static final int indexAtPosition(float x, float width, int count, boolean isLine, List positions,
            boolean showAxis, y2.Density density) {
        float axisWidth = 0.0F;
        int index = 0;
        if (!isLine) {
            if (showAxis) {
                axisWidth = density.I0(36);
            }
            return pg.RangesKt.coerceIn((int) ((x - axisWidth) / ((width - axisWidth) / count)), 0, count - 1);
        }
        float padding = density.I0(4);
        float start = (showAxis ? density.I0(36) : 0.0F) + padding;
        float span = width - padding - start;
        Float usable = span;
        // A zero or negative span leaves no usable area, so index 0 is returned.
        if (!(span > 0.0F)) {
            usable = null;
        }
        if (usable != null) {
            float fraction = (x - start) / usable;
            if (positions == null) {
                int last = count - 1;
                return pg.RangesKt.coerceIn(mg.MathKt.roundToInt(fraction * last), 0, last);
            }
            // Nearest custom position to the touch point
            float bestDistance = Float.MAX_VALUE;
            int best = 0;
            for (; index < count; index++) {
                float distance = Math.abs(((Number) positions.get(index)).floatValue() - fraction);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = index;
                }
            }
            return best;
        }
        return 0;
    }

    /**
     * Both end points share y, so the guide runs horizontally from startX to endX, with the
     * pattern built from the two lengths in the array.
     */
    public static final void drawDashedGuide(float y, float startX, float endX, long color,
            n1.DrawScope drawScope) {
        n1.DrawScope.k0(drawScope, l1.z0_2.b(0.8F, color), v1.c_2.a(startX, y), v1.c_2.a(endX, y),
                drawScope.I0((float) 1.4), 0, l1.e2_2.a_2.a(new float[]{drawScope.I0(5), drawScope.I0(4)}), 464);
    }

    /**
     * Custom positions are fractions of the width; otherwise points are spread evenly from left to
     * left + width, and a single point sits at fraction 0.5. Example: count 5 and index 2 with no
     * positions give 0.5.
     */
    public static final float xValue(float left, float width, List<Float> positions, int count, int index) {
        return width * (positions != null ? ((Number) positions.get(index)).floatValue()
                : count > 1 ? (float) index / (count - 1) : 0.5F) + left;
    }

    /**
     * Value 0 maps to top + height and maxValue maps to top. Example: top 10, height 100, maxValue
     * 50 and value 25 give 60.
     */
    public static final float yValue(float top, float maxValue, float height, float value) {
        return (1 - value / maxValue) * height + top;
    }

    /**
     * Draws four right-aligned labels at 0, 1/3, 2/3 and the full height, reading from maxValue
     * down to 0; maxValue 90 gives 90, 60, 30 and 0. Each sits left of axisX by drawScope.I0(6)
     * and lower by drawScope.I0(3.5F).
     */
    public static final void drawYAxisLabels(n1.DrawScope drawScope, float top, float height, float axisX,
            float maxValue, Function1<? super Float, String> formatter) {
        Paint paint = new Paint(1);
        paint.setColor(-7629682);
        paint.setTextSize(drawScope.m1(c0.l1_2.e(10.5F, 4294967296L)));
        paint.setTextAlign(Paint.Align.RIGHT);
        Canvas canvas = l1.b0_2.a(drawScope.M0().a());
        for (int step = 0; step < 4; step++) {
            float stepValue = step;
            canvas.drawText(formatter.invoke(Float.valueOf((1 - stepValue / 3.0F) * maxValue)),
                    axisX - drawScope.I0(6), drawScope.I0(3.5F) + (height * stepValue / 3.0F + top), paint);
        }
    }
}
