/*
 * Draws a line icon in the stored color on a Canvas. It strokes a line between two measured
 * offsets, then a path made of a circle and a ring, then a second line between offsets at factor
 * 0.9. All three shapes share one stroke.
 */
package app.memo.ui2;

import app.view.walk.ArcHelper;
import core.Unit;
import drawing.DrawScope;
import drawing.Stroke;
import geometry.ChartSize;
import graphics.DrawArcShape;
import graphics.PathFactory;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RingCanvasDraw implements Function1 {
    public final long color;

    public RingCanvasDraw(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // One stroke, built with factor 0.1, is reused for every shape so they all have the same
        // line width.
        Stroke strokeCreateRowSize = ComposableWrappersKt.createRowSize(drawScope, 0.1f);
        // The first line's end points come from factors (0.5, 0.1) and (0.5, 0.72).
        long jMeasureOffset = ComposableWrappersKt.measureOffset(drawScope, 0.5f, 0.1f);
        long jMeasureOffset2 = ComposableWrappersKt.measureOffset(drawScope, 0.5f, 0.72f);
        float width = strokeCreateRowSize.width;
        long j = this.color;
        DrawScope.drawLine$default(drawScope, j, jMeasureOffset, jMeasureOffset2, width, 1, null, 480);
        DrawArcShape drawArcShapeCreate = PathFactory.create();
        float size = ArcHelper.size(drawScope, 0.28f);
        // Half of the canvas's smaller side gives the value passed with the circle.
        float fMinSide = ChartSize.minSide(drawScope.getSize()) * 0.5f;
        drawArcShapeCreate.addCircle(size, fMinSide);
        // placeIndicator is called with 0.74, half the larger side, and 0.72, and its result forms
        // the ring with half the smaller side.
        drawArcShapeCreate.addRing(LayoutHelper.placeIndicator(drawScope, 0.74f, drawArcShapeCreate, ChartSize.maxSide(drawScope.getSize()) * 0.5f, 0.72f), ChartSize.minSide(drawScope.getSize()) * 0.5f);
        // The path is drawn with the shared stroke, so it is outlined rather than filled.
        DrawScope.drawPath$default(drawScope, drawArcShapeCreate, j, 0.0f, strokeCreateRowSize, 52);
        // The last line runs between offsets at factors 0.16 and 0.84, both at 0.9.
        DrawScope.drawLine$default(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.16f, 0.9f), ComposableWrappersKt.measureOffset(drawScope, 0.84f, 0.9f), strokeCreateRowSize.width, 1, null, 480);
        return Unit.INSTANCE;
    }
}
