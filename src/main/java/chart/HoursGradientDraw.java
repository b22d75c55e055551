/*
 * Draws a list of values on a Compose canvas in one of two modes. With showGradient set, it draws
 * 25 faint hour grid lines and one dot per value, placed either by its fraction or by its index
 * snapped to an hour step, plus 00:00 and 24:00 labels along the bottom. Otherwise it draws a
 * curved line through the values spread evenly across the width, an optional gradient fill under
 * it when showHighlight is set, and a dot on the last point. Both modes share the same min and
 * range normalisation, which draws a nearly flat series at mid-height.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HoursGradientDraw implements Function1 {
    public final long baseColor;
    public final float density;
    public final boolean showGradient;
    public final long lineColor;
    public final List values;
    public final boolean showHighlight;
    public final List fractions;

    public HoursGradientDraw(List values, boolean showGradient, long baseColor, List fractions, float density, long lineColor, boolean showHighlight) {
        this.values = values;
        this.showGradient = showGradient;
        this.baseColor = baseColor;
        this.fractions = fractions;
        this.density = density;
        this.lineColor = lineColor;
        this.showHighlight = showHighlight;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.DrawScope drawScope = (n1.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List list = this.values;
        int n = list.size();
        // An empty list draws nothing. Dot mode works with a single value, but line mode returns
        // below unless there are at least two.
        if (n < 1) {
            return vf.Unit.INSTANCE;
        }
        float two = 2;
        float strokeWidth = drawScope.I0(two);
        float three = 3;
        // This is the vertical margin for line mode: the scaled 3 plus the stroke width. It keeps
        // the stroke and the end dot inside the canvas.
        float inset = drawScope.I0(three) + strokeWidth;
        float width = k1.h_2.d(drawScope.j());
        float height = k1.h_2.b(drawScope.j());
        float minValue = wf.u_2.W(list);
        float range = wf.u_2.S(list) - minValue;
        boolean flat;
        // A range at or below 0.0001 counts as flat. Every point is then drawn at mid-height, and
        // range becomes 1 so the division below never uses a near-zero value.
        if (range <= 0.0001F) {
            flat = true;
        } else {
            flat = false;
        }
        if (flat) {
            range = 1.0F;
        }
        long lineColor = this.lineColor;
        if (this.showGradient) {
            float labelHeight = drawScope.m1(c0.l1_2.c(11));
            float sidePadding = drawScope.I0(two);
            float topPadding = drawScope.I0(three);
            // The bottom band, one label height tall, is left free for the 00:00 and 24:00 texts.
            float plotBottom = height - labelHeight;
            long baseColor = this.baseColor;
            long gridColor = l1.Color.b(0.0627451F, baseColor);
            // one faint vertical line per hour mark, 0 to 24
            for (int hour = 0; hour < 25; hour++) {
                // Spreads hours 0 to 24 across the width minus both side paddings, so hour 12
                // lands at the middle.
                float gridX = (width - two * sidePadding) * (hour / 24.0F) + sidePadding;
                n1.DrawScope.k0(drawScope, gridColor, v1.c_2.a(gridX, topPadding), v1.c_2.a(gridX, plotBottom), drawScope.I0((float) 1.4), 0, null, 496);
            }
            List fractions = this.fractions;
            // Fractions are used only when they give exactly one entry per value. Otherwise
            // positions come from the index.
            if (fractions == null || fractions.size() != n) {
                fractions = null;
            }
            // The number of hour slots the index is scaled to, at least 1. With the 0.58 density
            // that HoursGraph passes, 0.58 * 24 = 13.92, which truncates to 13.
            int steps = (int) (this.density * 24.0F);
            int stepCount = steps < 1 ? 1 : steps;
            for (int index = 0; index < n; index++) {
                // With fractions, x is the fraction clamped to 0..1. Otherwise
                // index/(n-1)*stepCount goes through mg.a_2.b and is divided by 24. The last value
                // therefore lands at stepCount/24 of the usable width, about 13/24 with density
                // 0.58, not at the right edge.
                float x = (width - two * sidePadding) * (fractions != null ? pg.m_2.b(((Number) fractions.get(index)).floatValue(), 0.0F, 1.0F)
                        : (n > 1 ? mg.a_2.b((float) index / (n - 1) * stepCount) : 0) / 24.0F) + sidePadding;
                float value = ((Number) list.get(index)).floatValue();
                // Uses the same normalisation as pointY, but the span runs from topPadding to
                // plotBottom instead of using the line-mode inset.
                float y = b4.r_2.a(1.0F, flat ? 0.5F : (value - minValue) / range, plotBottom - topPadding, topPadding);
                n1.DrawScope.a0(drawScope, lineColor, drawScope.I0((float) 1.5), v1.c_2.a(x, y), null, 120);
            }
            Paint paint = new Paint(1);
            paint.setColor(l1.b1_2.h(l1.Color.b(0.6666667F, baseColor)));
            paint.setTextSize(drawScope.m1(c0.l1_2.e(8.5F, 4294967296L)));
            // The hour labels are drawn with an android.graphics.Paint on the native canvas
            // obtained from the draw scope. Alignment is switched so 00:00 starts at the left
            // padding and 24:00 ends at the right one.
            Canvas canvas = l1.b0_2.a(drawScope.M0().a());
            paint.setTextAlign(Paint.Align.LEFT);
            float one = 1;
            canvas.drawText("00:00", sidePadding, height - drawScope.I0(one), paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("24:00", width - sidePadding, height - drawScope.I0(one), paint);
            return vf.Unit.INSTANCE;
        }
        if (n < 2) {
            return vf.Unit.INSTANCE;
        }
        int lastIndex = n - 1;
        float lastIndexF = lastIndex;
        // Points are evenly spaced from x = 0 to the full width. For example, 5 values on a 400 px
        // canvas give a step of 100.
        float step = width / lastIndexF;
        l1.Path linePath = l1.m0_2.a();
        float startX = 0 * step;
        linePath.j(startX, HoursGraphKt.pointY(inset, height, list, flat, minValue, range, 0));
        // closed outline under the line, used for the optional fill
        l1.Path fillPath = l1.m0_2.a();
        // The fill outline starts at the bottom-left corner and rises to the first point. It then
        // follows straight edges through each point, drops to the bottom at the last x, and
        // closes.
        fillPath.j(startX, height);
        fillPath.q(startX, HoursGraphKt.pointY(inset, height, list, flat, minValue, range, 0));
        for (int index = 1; index < n; index++) {
            int prevIndex = index - 1;
            float prevX = prevIndex * step;
            float prevY = HoursGraphKt.pointY(inset, height, list, flat, minValue, range, prevIndex);
            float x = index * step;
            float y = HoursGraphKt.pointY(inset, height, list, flat, minValue, range, index);
            float midX = (prevX + x) / two;
            float midY = (prevY + y) / two;
            // Each segment is split at the horizontal midpoint. The first e call ends at (midX,
            // midY) with (midX, prevY) as its other point, and the second ends at the current
            // point with (midX, y). The line therefore curves while the fill edge stays straight.
            linePath.e(midX, prevY, midX, midY);
            linePath.e(midX, y, x, y);
            fillPath.q(x, y);
        }
        float lastX = lastIndexF * step;
        fillPath.q(lastX, height);
        fillPath.close();
        // The fill is drawn only with showHighlight. It is a vertical gradient from the line
        // colour at a reduced alpha factor at y = 0 to the same colour with factor 0 at the
        // bottom.
        if (this.showHighlight) {
            l1.Color[] gradientColors = new l1.Color[2];
            long topColor = l1.Color.b(0.3529412F, lineColor);
            gradientColors[0] = new l1.Color(topColor);
            long bottomColor = l1.Color.b(0.0F, lineColor);
            gradientColors[1] = new l1.Color(bottomColor);
            n1.DrawScope.N0(drawScope, fillPath, l1.Brush.Companion.b(m2.h0_2.h(gradientColors), 0.0F, height), 0.0F, null, 60);
        }
        n1.DrawScope.e0(drawScope, linePath, lineColor, 0.0F, new n1.Stroke(strokeWidth, 0.0F, 1, 1, 18), 52);
        // The end dot is placed at the last point and sized by the stroke width plus I0(1), so it
        // stands out from the line.
        n1.DrawScope.a0(drawScope, lineColor, drawScope.I0(1) + strokeWidth, v1.c_2.a(lastX, HoursGraphKt.pointY(inset, height, list, flat, minValue, range, lastIndex)), null, 120);
        return vf.Unit.INSTANCE;
    }
}
