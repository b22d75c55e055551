/*
 * Draws an outlined rounded frame, a small circle and an open path, all scaled to the draw scope.
 * A new path object is built on each invoke, so nothing carries over between draws.
 */
package app.icons;

import app.memo.ui2.LayoutHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sleep.SleepScreenKt;

/** Draws a rounded outline frame with a small circle and a zigzag line inside. */
public final class FrameIconCanvas implements Function1 {
    public final long strokeWidth;

    public FrameIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // width is 8.5% of k1.h_2.c and is the line thickness for both the frame and the path.
        float width = k1.h_2.c(drawScope.j()) * 0.085f;
        // The frame starts 16% across and 20% down and spans 68% by 60%. Its margins are therefore
        // equal: 16% left and right, and 20% top and bottom.
        n1.e_2.g0(drawScope, this.strokeWidth, v1.c_2.a(SleepScreenKt.fractionOfWidth(drawScope, 0.16f), k1.h_2.b(drawScope.j()) * 0.2f), a3.b_2.a(SleepScreenKt.fractionOfWidth(drawScope, 0.68f), k1.h_2.b(drawScope.j()) * 0.6f), k1.b_2.a(k1.h_2.c(drawScope.j()) * 0.12f, k1.h_2.c(drawScope.j()) * 0.12f), new n1.h_2(width, 0.0f, 0, 0, 30), 224);
        n1.e_2.a0(drawScope, this.strokeWidth, k1.h_2.c(drawScope.j()) * 0.055f, MetricWidgetsKt.fractionalOffset(drawScope, 0.36f, 0.36f), null, 120);
        l1.j0_2 path = l1.m0_2.a();
        path.j(SleepScreenKt.fractionOfWidth(drawScope, 0.2f), k1.h_2.b(drawScope.j()) * 0.72f);
        // The placeIndicator calls run innermost first, and each gets the path and the previous
        // call's float result. The outermost result becomes q's first argument, and q ends 68%
        // down.
        path.q(LayoutHelper.placeIndicator(drawScope, 0.56f, path, LayoutHelper.placeIndicator(drawScope, 0.66f, path, LayoutHelper.placeIndicator(drawScope, 0.48f, path, k1.h_2.d(drawScope.j()) * 0.42f, 0.6f), 0.7f), 0.8f), k1.h_2.b(drawScope.j()) * 0.68f);
        n1.e_2.e0(drawScope, path, this.strokeWidth, 0.0f, new n1.h_2(width, 0.0f, 1, 0, 26), 52);
        return vf.s_2.a;
    }
}
