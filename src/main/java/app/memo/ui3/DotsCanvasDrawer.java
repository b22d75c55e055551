/*
 * Draws a plus sign into a Compose canvas in the stored color: one vertical and one horizontal
 * stroke crossing at the centre, both scaled to the canvas.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import k1.ChartSize;

import n1.DrawScope;

import v1.Offset;

import vf.Unit;

public final class DotsCanvasDrawer implements Function1 {
    public final long color;

    public DotsCanvasDrawer(long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = ChartSize.width(drawScope.getSize());
        float height = ChartSize.height(drawScope.getSize());
        long color = this.color;
        DrawScope.drawLine$default(drawScope, color, Offset.create(0.5f * width, 0.14f * height), Offset.create(0.5f * width, 0.86f * height), 0.1f * width, 1, null, 480);
        float centerY = 0.5f * height;
        // Both strokes are 0.1 of width thick and span 14% to 86% of their axis. On a 200 by 100
        // canvas they run (100, 14) to (100, 86) and (28, 50) to (172, 50), each 20 wide.
        DrawScope.drawLine$default(drawScope, color, Offset.create(0.14f * width, centerY), Offset.create(0.86f * width, centerY), 0.1f * width, 1, null, 480);
        return Unit.INSTANCE;
    }
}
