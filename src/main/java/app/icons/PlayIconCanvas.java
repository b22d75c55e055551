/*
 * Builds a new closed path on each invoke and fills it as one shape. All of its points are scaled
 * from the draw scope size.
 */
package app.icons;

import app.memo.ui2.LayoutHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sleep.SleepScreenKt;

/** Draws a filled closed path shaped like a play triangle. */
public final class PlayIconCanvas implements Function1 {
    public final long strokeWidth;

    public PlayIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        l1.j0_2 path = l1.m0_2.a();
        path.j(SleepScreenKt.fractionOfWidth(drawScope, 0.36f), k1.h_2.b(drawScope.j()) * 0.26f);
        // The path starts 26% down and this edge ends 74% down, symmetric about the middle.
        // placeIndicator runs first, and its float result becomes q's first argument.
        path.q(LayoutHelper.placeIndicator(drawScope, 0.5f, path, k1.h_2.d(drawScope.j()) * 0.78f, 0.36f), k1.h_2.b(drawScope.j()) * 0.74f);
        // close joins the last point back to the start, so the fill has a closed outline.
        path.close();
        n1.e_2.e0(drawScope, path, this.strokeWidth, 0.0f, null, 60);
        return vf.s_2.a;
    }
}
