/*
 * Draw callback for a Canvas that first hands an inset box to DrawScope.x1 and then draws a small
 * closed path with DrawScope.e0. Both calls use the captured tint. Only x1 gets the DrawStyle from
 * createRowSize(0.09f).
 */
package app.memo.ui2;

import a3.Size;
import app.view.walk.WalkGeometry;
import k1.ChartSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import l1.Path2;
import l1.PathFactory;
import n1.DrawScope;
import n1.DrawStyle;
import v1.Offset;
import vf.Unit;

public final class CanvasIconDrawer implements Function1 {
    public final long $tint;

    public CanvasIconDrawer(long j) {
        this.$tint = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long j = this.$tint;
        DrawStyle createRowSize = ComposableWrappersKt.createRowSize(drawScope, 0.09f);
        // The inset c is 14% of the smaller canvas side, so a 200×100 canvas gives c = 14.
        float c = ChartSize.minDimension(drawScope.j()) * 0.14f;
        long offset = Offset.a(c, c);
        // The box is inset by c on every side: 200×100 with c = 14 gives offset (14, 14) and size
        // 172×72.
        long size = Size.a(ChartSize.width(drawScope.j()) - (c * 2), ChartSize.height(drawScope.j()) - (c * 2));
        // x1 receives the tint, the fixed values -50 and 280, the inset offset and size, and the
        // style.
        DrawScope.x1(drawScope, j, -50.0f, 280.0f, offset, size, 0.0f, createRowSize, 832);
        Path2 path = PathFactory.create();
        path.moveTo(WalkGeometry.fractionOfWidth(drawScope, 0.62f), ChartSize.height(drawScope.j()) * 0.04f);
        path.lineTo(LayoutHelper.placeIndicator(drawScope, 0.3f, path, ChartSize.width(drawScope.j()) * 0.62f, 0.86f), ChartSize.height(drawScope.j()) * 0.17f);
        path.close();
        // This e0 call passes null where the first drawing call passed a style.
        DrawScope.e0(drawScope, path, j, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
