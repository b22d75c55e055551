/*
 * Draws an upward arrow into a Compose canvas in the stored color: a vertical stem and two
 * diagonal strokes meeting near the top, all scaled to the canvas size.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import k1.ChartSize;

import n1.DrawScope;

import v1.Offset;

import vf.Unit;

public final class GridCanvasDrawer implements Function1 {
    public final long color;

    public GridCanvasDrawer(long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ChartSize.width(drawScope.getSize());
        float height = ChartSize.height(drawScope.getSize());
        long color = this.color;
        float strokeWidth = 0.115f * width;
        DrawScope.drawLine$default(drawScope, color, Offset.create(0.5f * width, 0.16f * height), Offset.create(0.5f * width, 0.86f * height), strokeWidth, 1, null, 480);
        // The diagonals start at 22% and 78% of width, 44% down, and meet at (0.5w, 0.15h), just
        // above the stem's top at 0.16h. On a 100 by 100 canvas that is (22, 44) and (78, 44) to
        // (50, 15), with stroke 11.5.
        DrawScope.drawLine$default(drawScope, color, Offset.create(0.22f * width, 0.44f * height), Offset.create(0.5f * width, 0.15f * height), strokeWidth, 1, null, 480);
        DrawScope.drawLine$default(drawScope, color, Offset.create(0.78f * width, 0.44f * height), Offset.create(0.5f * width, 0.15f * height), strokeWidth, 1, null, 480);
        return Unit.INSTANCE;
    }
}
