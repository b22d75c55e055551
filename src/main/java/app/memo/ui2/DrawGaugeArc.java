/*
 * Draws an icon in one color onto the canvas scope it is invoked with: a shape centered
 * horizontally by arithmetic on the scope size, a call receiving 0.0 and 180.0, and two straight
 * segments meeting at the bottom. All parts share one rowSize built with 0.09.
 */
package app.memo.ui2;

import app.view.walk.DrawFractions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawGaugeArc implements Function1 {
    public final /* synthetic */ long color;

    public DrawGaugeArc(long j) {
        this.color = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        n1.e_2 drawScope = (n1.e_2) value;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        n1.h_2 rowSize = ComposableWrappersKt.createRowSize(drawScope, 0.09f);
        float f = DrawFractions.ofWidth(drawScope, 0.3f);
        // (d - f) / 2 leaves equal space on both sides of a box of width f; with d = 100 and f =
        // 30, x is 35 and the box spans 35 to 65.
        long topLeft = v1.c_2.a((k1.h_2.d(drawScope.j()) - f) / 2.0f, k1.h_2.b(drawScope.j()) * 0.08f);
        long size = a3.b_2.a(f, k1.h_2.b(drawScope.j()) * 0.46f);
        float f2 = f / 2.0f;
        // Both pivot coordinates are half of f, so with f = 30 the pivot is (15, 15).
        long pivot = k1.b_2.a(f2, f2);
        long j = this.color;
        n1.e_2.g0(drawScope, j, topLeft, size, pivot, rowSize, 224);
        n1.e_2.x1(drawScope, j, 0.0f, 180.0f, v1.c_2.a(DrawFractions.ofWidth(drawScope, 0.22f), k1.h_2.b(drawScope.j()) * 0.3f), a3.b_2.a(DrawFractions.ofWidth(drawScope, 0.56f), k1.h_2.b(drawScope.j()) * 0.44f), 0.0f, rowSize, 832);
        // A vertical segment from (0.5, 0.74) to (0.5, 0.9) ends at the midpoint of the horizontal
        // one on the next line, which runs from 0.34 to 0.66 on the 0.9 row.
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.5f, 0.74f), ComposableWrappersKt.measureOffset(drawScope, 0.5f, 0.9f), rowSize.c, 1, null, 480);
        n1.e_2.k0(drawScope, j, ComposableWrappersKt.measureOffset(drawScope, 0.34f, 0.9f), ComposableWrappersKt.measureOffset(drawScope, 0.66f, 0.9f), rowSize.c, 1, null, 480);
        return vf.s_2.a;
    }
}
