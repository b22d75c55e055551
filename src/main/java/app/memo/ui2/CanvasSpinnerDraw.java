/*
 * Draws two rounded rectangles in one color onto a canvas turned -45 degrees about its center.
 * Sizes come from the canvas width and a scaled stroke, and the fill style comes from
 * createRowSize. The canvas state is saved before the rotation and restored afterward.
 */
package app.memo.ui2;

import app.view.walk.DrawMetrics;
import charts.ChartLabels;
import drawing.DrawContext;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawutil.ContextRestorer;
import geometry.ChartSize;
import geometry.CornerRadii;
import interop.Intrinsics;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import units.Offsets;

public final class CanvasSpinnerDraw implements Function1 {
    public final long startOffset;

    public CanvasSpinnerDraw(long startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The startOffset field is used as the fill color of both rectangles.
        final long color = this.startOffset;
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkParameter(Canvas, "$this$Canvas");
        final DrawStyle style = ComposableWrappersKt.createRowSize(Canvas, 0.09f);
        final float strokeW = DrawMetrics.scaled(Canvas, 0.46f);
        final float gap = ChartSize.width(Canvas.getSize()) * 0.26f;
        final float barCenter = ChartSize.width(Canvas.getSize());
        final long radius = CornerRadii.of(gap / 2, gap / 2);
        // Centers a span of length gap within the width. For a width of 100, gap is 26 and top is
        // 37.
        final float top = (barCenter - gap) / 2;
        final long center = Canvas.getCenter();
        DrawContext.Transform drawContext = Canvas.getDrawContext();
        long savedSize = drawContext.getSize();
        drawContext.getCanvas().save();
        try {
            drawContext.transform.rotate(-45.0f, center);
            // Both rectangles share size, radius, style and top. Only the first offset coordinate
            // differs, at 12% and then 42% of the canvas height.
            DrawScope.drawRoundRect$default(Canvas, color, Offsets.create(ChartSize.height(Canvas.getSize()) * 0.12f, top), ChartLabels.sizeOf(strokeW, gap), radius, style, 224);
            DrawScope.drawRoundRect$default(Canvas, color, Offsets.create(ChartSize.height(Canvas.getSize()) * 0.42f, top), ChartLabels.sizeOf(strokeW, gap), radius, style, 224);
        } finally {
            // Restoring in finally undoes the rotation even if a draw call throws, so later
            // drawing is not left rotated.
            ContextRestorer.restore(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}
