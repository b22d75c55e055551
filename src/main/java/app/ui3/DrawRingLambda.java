/*
 * Draw callback for an icon made of a filled rounded bar, an outlined 180-degree arc and a short
 * line, all in one color and all scaled to the canvas size.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import app.view.walk.Fractions;
import k1.ChartSize;
import k1.Offsets;
import a3.Sizes;
import v1.Points;
import n1.DrawScope;
import n1.Stroke;
import vf.Unit;

public final class DrawRingLambda implements Function1 {

    public final long $ringColor;

    public DrawRingLambda(long ringColor) {
        this.$ringColor = ringColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Stroke stroke = ComposeUtilsKt.widthSpec(drawScope, 0.075f);
        float fraction = Fractions.fraction(drawScope, 0.26f);
        float bodyHeight = ChartSize.height(drawScope.getSize()) * 0.44f;
        // Centers the bar horizontally by splitting the leftover width evenly; its top sits at 12%
        // of the height, so on a 100-high canvas the bar spans 12 to 56.
        long topLeft = Points.of((ChartSize.width(drawScope.getSize()) - fraction) / 2.0f, ChartSize.height(drawScope.getSize()) * 0.12f);
        long bodySize = Sizes.of(fraction, bodyHeight);
        float half = fraction / 2.0f;
        // Using half the bar's width as the radius makes both short ends fully round whenever the
        // bar is taller than it is wide.
        long cornerRadius = Offsets.of(half, half);
        long color = this.$ringColor;
        DrawScope.drawRoundRect(drawScope, color, topLeft, bodySize, cornerRadius, null, 240);
        DrawScope.drawArc(drawScope, color, 0.0f, 180.0f, Points.of(Fractions.fraction(drawScope, 0.25f), ChartSize.height(drawScope.getSize()) * 0.35f), Sizes.of(Fractions.fraction(drawScope, 0.5f), ChartSize.height(drawScope.getSize()) * 0.42f), 0.0f, stroke, 832);
        long lineStart = ComposeUtilsKt.densityOffset(drawScope, 0.5f, 0.76f);
        long lineEnd = ComposeUtilsKt.densityOffset(drawScope, 0.5f, 0.9f);
        DrawScope.drawLine(drawScope, color, lineStart, lineEnd, stroke.width, 1, null, 480);
        return Unit.INSTANCE;
    }
}
