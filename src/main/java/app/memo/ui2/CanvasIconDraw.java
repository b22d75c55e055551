/*
 * Draws a clock-like icon in one colour: a circle outline whose radius is 0.40 times a size taken
 * from the draw scope, then two strokes from the centre. One stroke goes straight up to 27% of the
 * height, the other to a point right of and below the centre. Every position is a fraction of the
 * drawing area, so the icon scales with the canvas.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import n1.DrawScope;
import vf.Unit;

public final class CanvasIconDraw implements Function1 {
    public final long color;

    public CanvasIconDraw(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiverRaw) {
        DrawScope receiver = (DrawScope) receiverRaw;
        Intrinsics.checkNotNullParameter(receiver, "$this$Canvas");
                // The one stroke object styles the circle, and its c value is passed to both line
                // calls, so all three strokes share it.
                n1.h_2 stroke = ComposableWrappersKt.createRowSize(receiver, 0.09f);
                float radius = k1.h_2.c(receiver.j()) * 0.40f;
                long center = ComposableWrappersKt.measureOffset(receiver, 0.5f, 0.5f);

                DrawScope.a0(receiver, this.color, radius, center, stroke, 104 /* 0x68 */);

                // The centre is measured again for each line, with the same 0.5/0.5 fractions, so
                // it lands on the circle's centre.
                long center1 = ComposableWrappersKt.measureOffset(receiver, 0.5f, 0.5f);
                long top = ComposableWrappersKt.measureOffset(receiver, 0.5f, 0.27f);
                DrawScope.k0(receiver, this.color, center1, top, stroke.c, 1, null, 480 /* 0x01e0 */);

                long center2 = ComposableWrappersKt.measureOffset(receiver, 0.5f, 0.5f);
                long dial = ComposableWrappersKt.measureOffset(receiver, 0.68f, 0.58f);
                DrawScope.k0(receiver, this.color, center2, dial, stroke.c, 1, null, 480 /* 0x01e0 */);
                return Unit.INSTANCE;

    }
}
