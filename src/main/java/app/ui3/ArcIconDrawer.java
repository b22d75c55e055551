/*
 * Canvas draw callback that builds a path from fractions of the canvas size (0.26 and 0.14 for the
 * start, then LayoutHelper.placeIndicator with 0.5, 0.84 and 0.26, then 0.86), closes it and draws
 * it in the captured color with a stroke 0.14 times a size-derived value, so the icon scales with
 * the canvas.
 */
package app.ui3;

import app.memo.ui2.LayoutHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArcIconDrawer implements Function1 {
    public final long color;

    public ArcIconDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.DrawScope Canvas = (n1.DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        n1.h_2 stroke = new n1.h_2(k1.h_2.c(Canvas.getSize()) * 0.14f, 0.0f, 1, 1, 18);
        l1.j0_2 path = l1.m0_2.a();
        path.j(a4.g1_2.a(Canvas, 0.26f), k1.h_2.b(Canvas.getSize()) * 0.14f);
        path.q(LayoutHelper.placeIndicator(Canvas, 0.5f, path, k1.h_2.d(Canvas.getSize()) * 0.84f, 0.26f), k1.h_2.b(Canvas.getSize()) * 0.86f);
        path.close();
        n1.DrawScope.e0(Canvas, path, this.color, 0.0f, stroke, 52);
        return vf.Unit.INSTANCE;
    }
}
