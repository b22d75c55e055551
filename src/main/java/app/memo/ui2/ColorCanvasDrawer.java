/*
 * Draws an icon in the given color on a canvas, with coordinates given as fractions of the canvas
 * size so the drawing scales with it. It draws a first path, then a line from measureOffset(0.44,
 * 0.56) to measureOffset(0.86, 0.14), then a second path. All three share one style value built by
 * createRowSize with 0.09.
 */
package app.memo.ui2;

import app.view.walk.ScaleHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorCanvasDrawer implements Function1 {
    public final long $color;

    public ColorCanvasDrawer(long color) {
        this.$color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        n1.e_2 Canvas = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        n1.h_2 createRowSize = ComposableWrappersKt.createRowSize(Canvas, 0.09f);
        l1.j0_2 path = l1.m0_2.a();
        path.j(ScaleHelper.fraction(Canvas, 0.46f), k1.h_2.b(Canvas.j()) * 0.16f);
        // Nested placeIndicator calls run innermost first, so points at 0.16, then 0.84 and 0.84
        // are placed before the outer q call takes 0.54 of b(j()).
        path.q(LayoutHelper.placeIndicator(Canvas, 0.84f, path, LayoutHelper.placeIndicator(Canvas, 0.84f, path, LayoutHelper.placeIndicator(Canvas, 0.16f, path, k1.h_2.d(Canvas.j()) * 0.16f, 0.16f), 0.84f), 0.84f), k1.h_2.b(Canvas.j()) * 0.54f);
        n1.e_2.e0(Canvas, path, this.$color, 0.0f, createRowSize, 52);
        n1.e_2.k0(Canvas, this.$color, ComposableWrappersKt.measureOffset(Canvas, 0.44f, 0.56f), ComposableWrappersKt.measureOffset(Canvas, 0.86f, 0.14f), createRowSize.c, 1, null, 480);
        l1.j0_2 path2 = l1.m0_2.a();
        path2.j(ScaleHelper.fraction(Canvas, 0.58f), k1.h_2.b(Canvas.j()) * 0.14f);
        path2.q(LayoutHelper.placeIndicator(Canvas, 0.14f, path2, k1.h_2.d(Canvas.j()) * 0.86f, 0.86f), k1.h_2.b(Canvas.j()) * 0.42f);
        n1.e_2.e0(Canvas, path2, this.$color, 0.0f, createRowSize, 52);
        return vf.s_2.a;
    }
}
