/*
 * Draws a right-pointing chevron into a Compose canvas in the stored color, with every point and
 * the stroke scaled to the canvas size.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import k1.ChartSize;

import n1.DrawScope;

import v1.Offset;

import vf.Unit;

public final class ArcCanvasDrawer implements Function1 {
    public final long color;

    public ArcCanvasDrawer(long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ChartSize.width(drawScope.getSize());
        float height = ChartSize.height(drawScope.getSize());
        // Stroke width follows width only. On a 100 by 100 canvas the two strokes are 13 wide and
        // run from (38, 22) to the tip at (68, 50), then back to (38, 78).
        float strokeWidth = 0.13f * width;
        DrawScope.drawLine$default(drawScope, this.color, Offset.create(0.38f * width, 0.22f * height), Offset.create(0.68f * width, 0.5f * height), strokeWidth, 1, null, 480);
        DrawScope.drawLine$default(drawScope, this.color, Offset.create(0.68f * width, 0.5f * height), Offset.create(0.38f * width, 0.78f * height), strokeWidth, 1, null, 480);
        return Unit.INSTANCE;
    }
}
