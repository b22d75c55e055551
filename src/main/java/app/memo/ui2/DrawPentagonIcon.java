/*
 * Draws a closed outline in one color onto the canvas scope it is invoked with, as five straight
 * segments through the points passed to ComposableWrappersKt.measureOffset. Each segment begins at
 * the point where the previous one ended, and the last returns to the first point.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawPentagonIcon implements Function1 {
    public final /* synthetic */ long color;

    public DrawPentagonIcon(long j) {
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        n1.e_2 drawScope = (n1.e_2) value;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // This icon uses 0.1 where the other icons pass 0.09, and the resulting rowSize.c is
        // shared by all five segments.
        n1.h_2 rowSize = ComposableWrappersKt.createRowSize(drawScope, 0.1f);
        long start = ComposableWrappersKt.measureOffset(drawScope, 0.24f, 0.76f);
        long end = ComposableWrappersKt.measureOffset(drawScope, 0.7f, 0.16f);
        float f = rowSize.c;
        long j = this.color;
        // The loop visits (0.24, 0.76), (0.7, 0.16), (0.86, 0.3), (0.4, 0.88), (0.16, 0.9) and
        // back to (0.24, 0.76); moving one point means editing the two calls that share it, or the
        // outline opens.
        n1.e_2.k0(drawScope, j, start, end, f, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.7f, 0.16f), ComposableWrappersKt.measureOffset(drawScope, 0.86f, 0.3f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.86f, 0.3f), ComposableWrappersKt.measureOffset(drawScope, 0.4f, 0.88f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.4f, 0.88f), ComposableWrappersKt.measureOffset(drawScope, 0.16f, 0.9f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.16f, 0.9f), ComposableWrappersKt.measureOffset(drawScope, 0.24f, 0.76f), rowSize.c, 1, null, 480);
        return vf.s_2.a;
    }
}
