/*
 * Draw callback for a Canvas that builds a two-point open path scaled to the canvas size and
 * passes it to DrawScope.e0 with the captured tint and the DrawStyle from createRowSize(0.16f).
 */
package app.memo.ui2;

import app.view.walk.WalkGeometry;
import k1.ChartSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import l1.Path2;
import l1.PathFactory;
import n1.DrawScope;
import n1.DrawStyle;
import vf.Unit;

public final class CanvasCircleDrawer implements Function1 {
    public final long $tint;

    public CanvasCircleDrawer(long j) {
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long j = this.$tint;
        DrawStyle createRowSize = ComposableWrappersKt.createRowSize(drawScope, 0.16f);
        Path2 path = PathFactory.create();
        // The start point's y is 52% of the canvas height, for example 52 on a 100-pixel-tall
        // canvas.
        path.moveTo(WalkGeometry.fractionOfWidth(drawScope, 0.18f), ChartSize.height(drawScope.j()) * 0.52f);
        // The second point's y is 26% of the height. Its x comes from LayoutHelper.placeIndicator,
        // which also receives the path and 42% of the width.
        path.lineTo(LayoutHelper.placeIndicator(drawScope, 0.76f, path, ChartSize.width(drawScope.j()) * 0.42f, 0.82f), ChartSize.height(drawScope.j()) * 0.26f);
        DrawScope.e0(drawScope, path, j, 0.0f, createRowSize, 52);
        return Unit.INSTANCE;
    }
}
