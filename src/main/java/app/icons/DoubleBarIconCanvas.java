/*
 * Draws two segments that meet at a shared point. The line thickness is rebuilt from k1.h_2.c of
 * the draw scope size on every invoke.
 */
package app.icons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Draws two joined line segments forming a downward chevron. */
public final class DoubleBarIconCanvas implements Function1 {
    public final long strokeWidth;

    public DoubleBarIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Only the c field of this style is read, and it gives the thickness for both segments.
        n1.h_2 strokeStyle = new n1.h_2(0.1f * k1.h_2.c(drawScope.j()), 0.0f, 1, 0, 26);
        // Both segments share the point (0.5, 0.64), so they join there. Their outer ends at 0.26
        // and 0.74 mirror each other around the middle.
        n1.e_2.k0(drawScope, this.strokeWidth, MetricWidgetsKt.fractionalOffset(drawScope, 0.26f, 0.4f), MetricWidgetsKt.fractionalOffset(drawScope, 0.5f, 0.64f), strokeStyle.c, 1, null, 480);
        n1.e_2.k0(drawScope, this.strokeWidth, MetricWidgetsKt.fractionalOffset(drawScope, 0.5f, 0.64f), MetricWidgetsKt.fractionalOffset(drawScope, 0.74f, 0.4f), strokeStyle.c, 1, null, 480);
        return vf.s_2.a;
    }
}
