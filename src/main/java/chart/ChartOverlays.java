/*
 * Draws two chart overlays onto an n1.DrawScope. The first is a guide built from one call spanning
 * (x, top) to (x, bottom) and two calls centred on (x, y). The second is a tooltip bubble with an
 * arrow, painted directly with the Android Canvas, Paint and Path classes. The tooltip measures
 * its one or two text lines, clamps its centre horizontally, and chooses whether to sit above or
 * below the point.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class ChartOverlays {
    public static final void drawChartGuide(n1.DrawScope drawScope, float x, float y, float top, float bottom,
            long color) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawChartGuide");
        n1.DrawScope.k0(drawScope, l1.z0_2.b(0.35F, color), v1.c_2.a(x, top), v1.c_2.a(x, bottom),
                drawScope.I0(1), 0, null, 496);
        // Both calls share the centre (x, y); the one in the chart colour runs last, with the
        // smaller size, after the theme-coloured one.
        n1.DrawScope.a0(drawScope, l1.b1_2.b(theme.ThemeArgbCache.primaryArgb), drawScope.I0(6), v1.c_2.a(x, y),
                null, 120);
        n1.DrawScope.a0(drawScope, color, drawScope.I0(4), v1.c_2.a(x, y), null, 120);
    }

    public static final void drawChartTooltip(n1.DrawScope drawScope, float x, float y, String primary,
            String secondary, long color, boolean keepAbove) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawChartTooltip");
        Intrinsics.checkNotNullParameter(primary, "primary");
        Canvas canvas = l1.b0_2.a(drawScope.M0().a());
        Paint paint = new Paint(1);
        paint.setColor(l1.b1_2.h(color));
        paint.setTextSize(drawScope.m1(c0.l1_2.c(13)));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        Paint.Align align = Paint.Align.CENTER;
        paint.setTextAlign(align);
        Paint secondaryPaint = new Paint(1);
        secondaryPaint.setColor(theme.ThemeArgbCache.secondaryArgb);
        secondaryPaint.setTextSize(drawScope.m1(c0.l1_2.e(10.5F, 4294967296L)));
        secondaryPaint.setTextAlign(align);
        float paddingDp = 10;
        float paddingX = drawScope.I0(paddingDp);
        float paddingY = drawScope.I0(7);
        float lineGap = drawScope.I0(3);
        boolean noSecondary;
        if (secondary != null && secondary.length() != 0) {
            noSecondary = false;
        } else {
            noSecondary = true;
        }
        float textWidth = Math.max(paint.measureText(primary),
                !noSecondary ? secondaryPaint.measureText(secondary) : 0.0F);
        float textSize = paint.getTextSize();
        float secondaryHeight = !noSecondary ? secondaryPaint.getTextSize() + lineGap : 0.0F;
        float two = 2;
        float arrow = drawScope.I0(5);
        float halfWidth = (paddingX * two + textWidth) / two;
        float edgeDp = 4;
        float minCenterX = drawScope.I0(edgeDp) + halfWidth;
        // The upper bound is kept at least minCenterX, so a bubble wider than the space still gets
        // a valid range and sticks to the left margin.
        float centerX = pg.RangesKt.coerceIn(x, minCenterX,
                Math.max(minCenterX, k1.h_2.d(drawScope.j()) - halfWidth - drawScope.I0(edgeDp)));
        // The height is the padding plus the primary text size, plus the secondary text size and
        // lineGap only when a secondary line exists.
        float height = paddingY * two + (textSize + secondaryHeight);
        float gapDp = 8;
        float gap = drawScope.I0(gapDp);
        // Flip below the point when there is no room above it
        boolean below;
        if (!keepAbove && y - height - arrow - gap < 0.0F) {
            below = true;
        } else {
            below = false;
        }
        float top;
        float bottom;
        if (below) {
            top = y + arrow + gap;
            bottom = top + height;
        } else {
            bottom = y - arrow - gap;
            top = bottom - height;
        }
        float radius = drawScope.I0(paddingDp);
        float left = centerX - halfWidth;
        float right = centerX + halfWidth;
        // Keeps the arrow's base, arrowX ± arrow, entirely within the bubble's straight edge.
        float arrowX = pg.RangesKt.coerceIn(x, left + arrow, right - arrow);
        float arrowLeft = arrowX - arrow;
        // Example: left 100, arrowX 108, arrow 5 and radius 10 give arrowLeft 103, so the corner
        // on that side gets radius 3.
        float leftRadius = pg.RangesKt.coerceIn(arrowLeft - left, 0.0F, radius);
        float rightRadius = pg.RangesKt.coerceIn(right - arrowX - arrow, 0.0F, radius);
        // Corners next to the arrow shrink so the arrow stays attached to the bubble
        float[] radii = below ? new float[]{leftRadius, leftRadius, rightRadius, rightRadius, radius, radius, radius, radius}
                : new float[]{radius, radius, radius, radius, rightRadius, rightRadius, leftRadius, leftRadius};
        Paint background = new Paint(1);
        background.setColor(theme.ThemeArgbCache.primaryArgb);
        background.setShadowLayer(drawScope.I0(gapDp), 0.0F, drawScope.I0(two), 855638016);
        Path path = new Path();
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
        canvas.drawPath(path, background);
        // The shadow is cleared before the arrow is filled, so only the bubble body casts it.
        background.clearShadowLayer();
        Path arrowPath = new Path();
        // The triangle's base lies on the bubble edge facing the point, and its tip reaches arrow
        // further toward it, leaving gap between the tip and the point.
        if (below) {
            arrowPath.moveTo(arrowLeft, top);
            arrowPath.lineTo(arrowX + arrow, top);
            arrowPath.lineTo(arrowX, top - arrow);
        } else {
            arrowPath.moveTo(arrowLeft, bottom);
            arrowPath.lineTo(arrowX + arrow, bottom);
            arrowPath.lineTo(arrowX, bottom + arrow);
        }
        arrowPath.close();
        canvas.drawPath(arrowPath, background);
        // The first baseline sits 0.8 × text size below the padded top; the secondary baseline is
        // lower by its own text size plus lineGap, matching the height reserved above.
        float baseline = textSize * 0.8F + (top + paddingY);
        canvas.drawText(primary, centerX, baseline, paint);
        if (!noSecondary) {
            float secondaryBaseline = secondaryPaint.getTextSize() + lineGap + baseline;
            Intrinsics.checkNotNull(secondary);
            canvas.drawText(secondary, centerX, secondaryBaseline, secondaryPaint);
        }
    }
}
