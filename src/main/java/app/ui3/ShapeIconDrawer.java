/*
 * Canvas draw callback that strokes a closed path in the captured color, with a stroke 0.085 times
 * a size-derived value so the icon scales with the canvas. The path starts at fractions 0.09 and
 * 0.18 and is extended through nested LayoutHelper.placeIndicator calls.
 */
package app.ui3;

import app.memo.ui2.LayoutHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeIconDrawer implements Function1 {
    public final long color;

    public ShapeIconDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.DrawScope Canvas = (n1.DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        n1.h_2 stroke = new n1.h_2(0.085f * k1.h_2.c(Canvas.getSize()), 0.0f, 1, 1, 18);
        l1.j0_2 path = l1.m0_2.a();
        path.j(a4.g1_2.a(Canvas, 0.09f), k1.h_2.b(Canvas.getSize()) * 0.18f);
        // Nested calls run innermost first: 0.18 with 0.91 and 0.57, then 0.55 with 0.57, 0.9 with
        // 0.43, and 0.79 with 0.43, ending at 0.55.
        path.q(LayoutHelper.placeIndicator(Canvas, 0.79f, path, LayoutHelper.placeIndicator(Canvas, 0.9f, path, LayoutHelper.placeIndicator(Canvas, 0.55f, path, LayoutHelper.placeIndicator(Canvas, 0.18f, path, k1.h_2.d(Canvas.getSize()) * 0.91f, 0.57f), 0.57f), 0.43f), 0.43f), k1.h_2.b(Canvas.getSize()) * 0.55f);
        path.close();
        n1.DrawScope.e0(Canvas, path, this.color, 0.0f, stroke, 52);
        return vf.Unit.INSTANCE;
    }
}
