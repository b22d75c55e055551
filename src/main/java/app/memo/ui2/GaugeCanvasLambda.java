/*
 * Paints an icon in the captured accent colour: a rounded rectangle drawn with a stroke, then
 * three horizontal lines inside it. Every position and size is a fraction of the canvas, so the
 * icon scales with whatever size it is drawn at.
 */
package app.memo.ui2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class GaugeCanvasLambda implements Function1 {
    public final long $accent;

    public GaugeCanvasLambda(long j) {
        this.$accent = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        n1.e_2 Canvas = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // One stroke is built from the fraction 0.085 and reused for the rectangle and, through
        // stroke.c, as the width of every line.
        n1.h_2 stroke = ComposableWrappersKt.createRowSize(Canvas, 0.085f);
        long topLeft = v1.c_2.a(a4.g1_2.a(Canvas, 0.18f), k1.h_2.b(Canvas.j()) * 0.1f);
        long rectSize = a3.b_2.a(a4.g1_2.a(Canvas, 0.64f), k1.h_2.b(Canvas.j()) * 0.8f);
        // The corner radius is the same in both directions: k1.h_2.c of the canvas size times
        // 0.14.
        float radius = k1.h_2.c(Canvas.j()) * 0.14f;
        long cornerRadius = k1.b_2.a(radius, radius);
        long j = this.$accent;
        n1.e_2.g0(Canvas, j, topLeft, rectSize, cornerRadius, stroke, 224);
        // Three horizontal lines; the last one is shorter.
        Iterator it = m2.h0_2.h(new Float[]{Float.valueOf(0.36f), Float.valueOf(0.52f), Float.valueOf(0.68f)}).iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                m2.h0_2.o();
                throw null;
            }
            float lineY = ((Number) next).floatValue();
            // i counts from 0, so i == 2 is the third line at y 0.68; it ends at x 0.58 while the
            // lines at 0.36 and 0.52 end at 0.68.
            float endX = i == 2 ? 0.58f : 0.68f;
            // Each line keeps one y fraction from start to end, e.g. the first runs from (0.32,
            // 0.36) to (0.68, 0.36).
            n1.e_2.k0(Canvas, j, ComposableWrappersKt.measureOffset(Canvas, 0.32f, lineY), ComposableWrappersKt.measureOffset(Canvas, endX, lineY), stroke.c, 1, null, 480);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
