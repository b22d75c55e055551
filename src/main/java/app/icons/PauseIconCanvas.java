/*
 * Draws two equal rounded bars, sized from the draw scope on each invoke. The bars are vertically
 * centred and mirror each other about the middle.
 */
package app.icons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sleep.SleepScreenKt;

/** Draws two filled rounded vertical bars. */
public final class PauseIconCanvas implements Function1 {
    public final long strokeWidth;

    public PauseIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float minSide = k1.h_2.d(drawScope.j()) * 0.16f;
        float height = k1.h_2.b(drawScope.j()) * 0.52f;
        // top halves the leftover height to centre the bars. For a b of 100, height is 52 and top
        // is 24, which leaves 24 below.
        float top = (k1.h_2.b(drawScope.j()) - height) / 2.0f;
        float cornerSize = minSide / 2.5f;
        long cornerRadius = k1.b_2.a(cornerSize, cornerSize);
        // Each bar is shifted left by half its width, so it centres on its fraction. With a d of
        // 100 each bar is 16 wide, the second starts at 62, and the corners are 6.4.
        n1.e_2.g0(drawScope, this.strokeWidth, v1.c_2.a(SleepScreenKt.fractionOfWidth(drawScope, 0.3f) - (minSide / 2), top), a3.b_2.a(minSide, height), cornerRadius, null, 240);
        n1.e_2.g0(drawScope, this.strokeWidth, v1.c_2.a((k1.h_2.d(drawScope.j()) * 0.7f) - (minSide / 2), top), a3.b_2.a(minSide, height), cornerRadius, null, 240);
        return vf.s_2.a;
    }
}
