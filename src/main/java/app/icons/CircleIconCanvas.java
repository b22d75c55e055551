/*
 * Draws one rounded square centred in the canvas. Its side, margin and corners all scale from
 * k1.h_2.c of the draw scope size.
 */
package app.icons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Draws a centered filled square with rounded corners. */
public final class CircleIconCanvas implements Function1 {
    public final long strokeWidth;

    public CircleIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = k1.h_2.c(drawScope.j()) * 0.46f;
        // inset splits the leftover space evenly to centre the square. For a c of 100, width is 46
        // and inset is 27 on each side. The corners are 22% of width, which is 10.12.
        float inset = (k1.h_2.c(drawScope.j()) - width) / 2.0f;
        // No n1.h_2 style is passed here, unlike the outlined icons.
        n1.e_2.g0(drawScope, this.strokeWidth, v1.c_2.a(inset, inset), a3.b_2.a(width, width), k1.b_2.a(width * 0.22f, width * 0.22f), null, 240);
        return vf.s_2.a;
    }
}
