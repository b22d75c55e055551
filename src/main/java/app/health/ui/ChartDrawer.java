/*
 * Draws a mood chart from a list of MoodOption entries, where each entry gets one x slot and null
 * entries leave gaps. Drawing happens in a fixed layering order, with later layers on top:
 * horizontal grid lines for levels 1 to 6, then curves joining each run of consecutive non-null
 * entries, then a filled circle with the mood symbol at each entry, then axis labels under the
 * slots. Every layer takes its positions from MoodComposablesKt.pointX and pointY with the same
 * left, width, top, radius and height values, so the layers line up.
 */
package app.health.ui;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.activity.ActivityFormat;
import app.activity.MoodOption;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChartDrawer implements Function1 {
    public final long $gridColor;
    public final int $labelColor;
    public final long $lineColor;
    public final ArrayList $points;

    public ChartDrawer(ArrayList points, long gridColor, long lineColor, int labelColor) {
        this.$points = points;
        this.$gridColor = gridColor;
        this.$lineColor = lineColor;
        this.$labelColor = labelColor;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.e_2 drawScope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Text is drawn on this Android canvas with Paint objects, while lines, paths and circles
        // are drawn through drawScope.
        Canvas nativeCanvas = l1.b0_2.a(drawScope.M0().a());
        float bottomPadding = drawScope.I0(20);
        float topPadding = drawScope.I0(14);
        float sidePadding = 6;
        float left = drawScope.I0(sidePadding);
        float right = k1.h_2.d(drawScope.j()) - drawScope.I0(sidePadding);
        // The usable area leaves out the side paddings horizontally and the top and bottom
        // paddings vertically, and the bottom band holds the axis labels drawn near the lower
        // edge.
        float chartHeight = k1.h_2.b(drawScope.j()) - bottomPadding - topPadding;
        float chartWidth = right - left;
        ArrayList points = this.$points;
        int size = points.size();
        float radius = drawScope.I0(15);
        // Grid rows use the same pointY as mood levels, so each of the six lines sits at the
        // height where entries of that level are drawn.
        for (int i = 1; i < 7; i++) {
            long lineStart = v1.c_2.a(left, MoodComposablesKt.pointY(topPadding, radius, chartHeight, i));
            long lineEnd = v1.c_2.a(right, MoodComposablesKt.pointY(topPadding, radius, chartHeight, i));
            float strokeWidth = drawScope.I0(1);
            n1.e_2.k0(drawScope, this.$gridColor, lineStart, lineEnd, strokeWidth, 0, null, 496);
        }
        int index = 0;
        // Example: for [A, B, null, C] the first run covers indices 0 to 1 and gets one curve. C
        // is a run of one, so it draws no path and only gets its circle later.
        while (index < size) {
            if (points.get(index) == null) {
                index++;
            } else {
                // Find the last point of this run of non-null points
                int last = index;
                int next;
                while (true) {
                    next = last + 1;
                    if (next >= size || points.get(next) == null) {
                        break;
                    }
                    last = next;
                }
                // A single point has nothing to join, so a path is built only when the run spans
                // at least two entries.
                if (last > index) {
                    l1.j0_2 path = l1.m0_2.a();
                    float startX = MoodComposablesKt.pointX(left, chartWidth, size, index);
                    Object first = points.get(index);
                    kg.n_2.b(first);
                    path.j(startX, MoodComposablesKt.pointY(topPadding, radius, chartHeight, ((MoodOption) first).level));
                    if (++index <= last) {
                        while (true) {
                            int previous = index - 1;
                            float previousX = MoodComposablesKt.pointX(left, chartWidth, size, previous);
                            float midX = (MoodComposablesKt.pointX(left, chartWidth, size, index) + previousX) / 2;
                            Object previousPoint = points.get(previous);
                            kg.n_2.b(previousPoint);
                            float previousY = MoodComposablesKt.pointY(topPadding, radius, chartHeight, ((MoodOption) previousPoint).level);
                            Object currentPoint = points.get(index);
                            kg.n_2.b(currentPoint);
                            float currentY = MoodComposablesKt.pointY(topPadding, radius, chartHeight, ((MoodOption) currentPoint).level);
                            float currentX = MoodComposablesKt.pointX(left, chartWidth, size, index);
                            Object targetPoint = points.get(index);
                            kg.n_2.b(targetPoint);
                            // Each segment's two control coordinates sit at midX, halfway between
                            // the neighbouring slots, with the previous y and then the current y.
                            // The segment ends at the current point.
                            path.l(midX, previousY, midX, currentY, currentX, MoodComposablesKt.pointY(topPadding, radius, chartHeight, ((MoodOption) targetPoint).level));
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    n1.e_2.e0(drawScope, path, l1.z0_2.b(0.55f, this.$lineColor), 0.0f, new n1.h_2(drawScope.I0((float) 2.5d), 0.0f, 1, 1, 18), 52);
                }
                // next is either the first null after the run or size, so scanning resumes there
                // and the outer branch then skips that null.
                index = next;
            }
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and CENTER alignment centres each symbol horizontally
        // on its x.
        Paint symbolPaint = new Paint(1);
        symbolPaint.setTextAlign(Paint.Align.CENTER);
        symbolPaint.setTextSize(drawScope.m1(c0.l1_2.c(19)));
        int count = points.size();
        int pointIndex = 0;
        int position = 0;
        // The slot index advances for null entries too, so a gap leaves its x slot empty instead
        // of shifting later points left.
        while (position < count) {
            Object item = points.get(position);
            position++;
            int nextIndex = pointIndex + 1;
            if (pointIndex < 0) {
                m2.h0_2.o();
                throw null;
            }
            MoodOption mood = (MoodOption) item;
            if (mood != null) {
                float x = MoodComposablesKt.pointX(left, chartWidth, size, pointIndex);
                float y = MoodComposablesKt.pointY(topPadding, radius, chartHeight, mood.level);
                n1.e_2.a0(drawScope, l1.b1_2.b(mood.color), radius, v1.c_2.a(x, y), null, 120);
                // The baseline is moved down by 0.36 of the text size, which brings the glyph
                // toward the circle's vertical centre.
                nativeCanvas.drawText(mood.symbol, x, (symbolPaint.getTextSize() * 0.36f) + y, symbolPaint);
            }
            pointIndex = nextIndex;
        }
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(this.$labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(drawScope.m1(c0.l1_2.c(11)));
        Iterator iterator = ActivityFormat.axisLabels().iterator();
        int labelIndex = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextLabelIndex = labelIndex + 1;
            if (labelIndex < 0) {
                m2.h0_2.o();
                throw null;
            }
            String text = (String) next;
            // A label with no matching entry slot is dropped. With 5 entries and 7 labels, only
            // the first five are drawn.
            if (labelIndex < size) {
                nativeCanvas.drawText(text, MoodComposablesKt.pointX(left, chartWidth, size, labelIndex), k1.h_2.b(drawScope.j()) - drawScope.I0(4), labelPaint);
            }
            labelIndex = nextLabelIndex;
        }
        return vf.s_2.a;
    }
}
