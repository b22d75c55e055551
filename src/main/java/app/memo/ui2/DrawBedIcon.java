/*
 * Draws a line icon in one color onto the canvas scope it is invoked with, using fraction pairs
 * passed to ComposableWrappersKt.measureOffset for every point. Four straight segments and one
 * path all share the same rowSize value, so the strokes stay consistent with each other.
 */
package app.memo.ui2;

import app.view.walk.DrawFractions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawBedIcon implements Function1 {
    public final /* synthetic */ long color;

    public DrawBedIcon(long j) {
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        n1.e_2 drawScope = (n1.e_2) value;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // rowSize is built once with 0.09 and its c value is reused by every segment and by the
        // path below, so changing it here changes all strokes together.
        n1.h_2 rowSize = ComposableWrappersKt.createRowSize(drawScope, 0.09f);
        long start = ComposableWrappersKt.measureOffset(drawScope, 0.12f, 0.26f);
        long end = ComposableWrappersKt.measureOffset(drawScope, 0.88f, 0.26f);
        float f = rowSize.c;
        long j = this.color;
        // The base segment runs between the pairs (0.12, 0.26) and (0.88, 0.26); the raised shape
        // below starts and ends on this same 0.26 row.
        n1.e_2.k0(drawScope, j, start, end, f, 1, null, 480);
        // These three calls chain (0.38, 0.26) to (0.38, 0.12) to (0.62, 0.12) to (0.62, 0.26),
        // each segment starting where the previous one ends, forming an open box that sits on the
        // base segment.
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.38f, 0.26f), ComposableWrappersKt.measureOffset(drawScope, 0.38f, 0.12f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.38f, 0.12f), ComposableWrappersKt.measureOffset(drawScope, 0.62f, 0.12f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.62f, 0.12f), ComposableWrappersKt.measureOffset(drawScope, 0.62f, 0.26f), rowSize.c, 1, null, 480);
        l1.j0_2 path = l1.m0_2.a();
        path.j(DrawFractions.ofWidth(drawScope, 0.22f), k1.h_2.b(drawScope.j()) * 0.26f);
        // The inner placeIndicator result is fed as an argument into the outer one, and the outer
        // result becomes the x for path.q; the y is the same 0.26 fraction of b(j()) used by
        // path.j, so the path also ends on the base row.
        path.q(LayoutHelper.placeIndicator(drawScope, 0.9f, path, LayoutHelper.placeIndicator(drawScope, 0.9f, path, k1.h_2.d(drawScope.j()) * 0.28f, 0.72f), 0.78f), k1.h_2.b(drawScope.j()) * 0.26f);
        n1.e_2.e0(drawScope, path, j, 0.0f, rowSize, 52);
        return vf.s_2.a;
    }
}
