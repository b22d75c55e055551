/*
 * Paints a path and then a rounded rectangle in the captured color. Both use the stroke built from
 * factor 0.09, and the rectangle is drawn last, so it lies over the path.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws an open stroked path behind a stroked rounded rectangle.
public final class CircleCanvasDrawer implements Function1 {
    public final long $color;

    public CircleCanvasDrawer(long color) {
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.e_2 drawScope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        n1.h_2 stroke = ComposableWrappersKt.createRowSize(drawScope, 0.09f);
        l1.j0_2 pathCreate = l1.m0_2.a();
        // The path starts at x fraction 0.16 and 64% of k1.h_2.b, and its second point ends at
        // 16%.
        pathCreate.j(a4.g1_2.a(drawScope, 0.16f), k1.h_2.b(drawScope.j()) * 0.64f);
        pathCreate.q(LayoutHelper.placeIndicator(drawScope, 0.16f, pathCreate, k1.h_2.d(drawScope.j()) * 0.16f, 0.64f), k1.h_2.b(drawScope.j()) * 0.16f);
        long color = this.$color;
        n1.e_2.e0(drawScope, pathCreate, color, 0.0f, stroke, 52);
        // The rectangle's values are 0.34 and 0.52 of each axis. Both corner values are a tenth of
        // k1.h_2.c, so they grow with the canvas.
        n1.e_2.g0(drawScope, color, v1.c_2.a(a4.g1_2.a(drawScope, 0.34f), k1.h_2.b(drawScope.j()) * 0.34f), a3.b_2.a(a4.g1_2.a(drawScope, 0.52f), k1.h_2.b(drawScope.j()) * 0.52f), k1.b_2.a(k1.h_2.c(drawScope.j()) * 0.1f, k1.h_2.c(drawScope.j()) * 0.1f), stroke, 224);
        return Unit.INSTANCE;
    }
}
