/*
 * Draws a three-part icon into the draw scope it is invoked with. Every shape is sized as a
 * fraction of the scope's measures, so the icon scales with the canvas.
 */
package app.icons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sleep.SleepScreenKt;

/** Draws an outlined rounded body with a short top line and an outlined circle. */
public final class ArrowIconCanvas implements Function1 {
    public final long strokeWidth;

    public ArrowIconCanvas(long strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // width is 8.5% of k1.h_2.c of the scope size and sets the line thickness for all three
        // shapes. For a c of 100 it is 8.5.
        float width = k1.h_2.c(drawScope.j()) * 0.085f;
        // The body starts 14% across and 30% down and spans 72% by 50%, which leaves equal 14%
        // side margins. Its corners use 12% of c.
        n1.e_2.g0(drawScope, this.strokeWidth, v1.c_2.a(SleepScreenKt.fractionOfWidth(drawScope, 0.14f), k1.h_2.b(drawScope.j()) * 0.3f), a3.b_2.a(SleepScreenKt.fractionOfWidth(drawScope, 0.72f), k1.h_2.b(drawScope.j()) * 0.5f), k1.b_2.a(k1.h_2.c(drawScope.j()) * 0.12f, k1.h_2.c(drawScope.j()) * 0.12f), new n1.h_2(width, 0.0f, 0, 0, 30), 224);
        // Both ends use the 0.24 fraction, so the segment keeps one level and runs from 0.36 to
        // 0.54 across.
        n1.e_2.k0(drawScope, this.strokeWidth, MetricWidgetsKt.fractionalOffset(drawScope, 0.36f, 0.24f), MetricWidgetsKt.fractionalOffset(drawScope, 0.54f, 0.24f), width, 1, null, 480);
        n1.e_2.a0(drawScope, this.strokeWidth, k1.h_2.c(drawScope.j()) * 0.13f, MetricWidgetsKt.fractionalOffset(drawScope, 0.5f, 0.56f), new n1.h_2(width, 0.0f, 0, 0, 30), 104);
        return vf.s_2.a;
    }
}
