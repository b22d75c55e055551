/*
 * Draws a wave-like icon in the stored color on a Canvas. It builds one path from a circle and a
 * ring whose point comes from four chained placeIndicator calls, then strokes it with a width
 * built from factor 0.1.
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

public final class WaveCanvasDraw implements Function1 {
    public final long color;

    public WaveCanvasDraw(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Stroke width from factor 0.1, used for the single path drawn below.
        Stroke strokeCreateRowSize = ComposableWrappersKt.createRowSize(drawScope, 0.1f);
        DrawArcShape drawArcShapeCreate = PathFactory.create();
        // Factor 0.08 and half the smaller canvas side give the values passed with the circle.
        float size = ArcHelper.size(drawScope, 0.08f);
        float fMinSide = ChartSize.minSide(drawScope.getSize()) * 0.5f;
        drawArcShapeCreate.addCircle(size, fMinSide);
        // The nested calls run innermost first: factor 0.5 with 0.28 of the larger side and 0.4,
        // then 0.16 with 0.56, then 0.84 with 0.68, then 0.5 with 0.92. Each call receives the
        // previous result.
        drawArcShapeCreate.addRing(LayoutHelper.placeIndicator(drawScope, 0.5f, drawArcShapeCreate, LayoutHelper.placeIndicator(drawScope, 0.84f, drawArcShapeCreate, LayoutHelper.placeIndicator(drawScope, 0.16f, drawArcShapeCreate, LayoutHelper.placeIndicator(drawScope, 0.5f, drawArcShapeCreate, ChartSize.maxSide(drawScope.getSize()) * 0.28f, 0.4f), 0.56f), 0.68f), 0.92f), ChartSize.minSide(drawScope.getSize()) * 0.5f);
        // The path is stroked rather than filled, in the stored color.
        DrawScope.drawPath$default(drawScope, drawArcShapeCreate, this.color, 0.0f, strokeCreateRowSize, 52);
        return Unit.INSTANCE;
    }
}
